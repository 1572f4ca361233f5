package x1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * MaterialAlertDialogBuilder under its shrunk name: w/r set title and message from resources,
 * u/s (resource label) and t/v (text label) the positive and negative buttons, q shows the dialog.
 * j holds the dialog parameters the app sets directly (cancelable, custom view); they are handed on
 * to the builder when the dialog is shown.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    /** the dialog parameters (AlertController.AlertParams) */
    public final g.b_2 j = new g.b_2();

    public b_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    /** setTitle(titleId) */
    public b_2 w(int titleId) {
        setTitle(titleId);
        return this;
    }

    /** setMessage(messageId) */
    public b_2 r(int messageId) {
        setMessage(messageId);
        return this;
    }

    /** setPositiveButton(textId, listener) */
    public b_2 u(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setNegativeButton(textId, listener) */
    public b_2 s(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** setPositiveButton(text, listener) */
    public b_2 t(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton(text, listener) */
    public b_2 v(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** show() */
    public AlertDialog q() {
        setCancelable(j.m);
        if (j.s != null) {
            setView(j.s);
        }
        return show();
    }

    /** create, with the parameters set in j applied as q() applies them */
    public AlertDialog e() {
        setCancelable(j.m);
        if (j.s != null) {
            setView(j.s);
        }
        return create();
    }
}
