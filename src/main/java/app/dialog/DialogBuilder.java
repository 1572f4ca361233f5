/*
 * Extends MaterialAlertDialogBuilder only to add a constructor that forwards a context and theme
 * override.
 */
package app.dialog;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Material's MaterialAlertDialogBuilder under a made-up name. */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    public DialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
