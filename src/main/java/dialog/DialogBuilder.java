package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alert.AlertParams;

/**
 * Material's MaterialAlertDialogBuilder under a made-up name, with its parameters (private P in the
 * library) open as params: what is set there is applied when the dialog is created.
 */
public class DialogBuilder extends com.google.android.material.dialog.MaterialAlertDialogBuilder {
    public final Object params = new AlertParams();

    public DialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    @Override
    public AlertDialog create() {
        CharSequence title = ((AlertParams) params).title;
        if (title != null) {
            setTitle(title);
        }
        return super.create();
    }
}
