package x1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Material's MaterialAlertDialogBuilder under its shrunk name: w is setTitle, r setMessage, u
 * setPositiveButton, s setNegativeButton, q show.
 */
public class b_2 extends MaterialAlertDialogBuilder {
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

    /** show */
    public AlertDialog q() {
        return show();
    }
}
