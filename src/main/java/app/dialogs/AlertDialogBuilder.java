/*
 * Extends MaterialAlertDialogBuilder with nothing more than a constructor that passes its context
 * and override theme resource id straight to the parent.
 */
package app.dialogs;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** com.google.android.material.dialog.MaterialAlertDialogBuilder under a made-up name. */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
