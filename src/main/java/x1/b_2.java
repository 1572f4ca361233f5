package x1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Material's MaterialAlertDialogBuilder under its shrunk name, with the shrunk members the app
 * calls. Its parameters (private P in the library) are open as j (g.b_2): the view set there is
 * applied when the dialog is created.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    /** The builder's parameters (AlertController.AlertParams). */
    public final Object j = new g.b_2();

    public b_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    /** setTitle */
    public b_2 w(int titleId) {
        setTitle(titleId);
        return this;
    }

    /** setMessage */
    public b_2 r(int messageId) {
        setMessage(messageId);
        return this;
    }

    /** setPositiveButton */
    public b_2 u(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setNegativeButton */
    public b_2 s(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** create */
    public AlertDialog e() {
        return create();
    }

    /** show */
    public AlertDialog q() {
        return show();
    }

    @Override
    public AlertDialog create() {
        android.view.View view = ((g.b_2) j).s;
        if (view != null) {
            setView(view);
        }
        return super.create();
    }
}
