package x1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Material's MaterialAlertDialogBuilder under its shrunk name, with the shrunk members the app
 * calls: w/r set title and message from resources, u/s (resource label) and t/v (text label) the
 * positive and negative buttons, e creates and q shows the dialog. Its parameters (private P in
 * the library) are open as j (g.b_2): what the app sets there is applied when the dialog is made.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    /** The builder's parameters (AlertController.AlertParams). */
    public final g.b_2 j = new g.b_2();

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

    /** setPositiveButton */
    public b_2 t(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton */
    public b_2 v(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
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
        if (j.d != null) {
            setTitle(j.d);
        }
        if (j.s != null) {
            setView(j.s);
        }
        if (j.o != null) {
            setOnDismissListener(j.o);
        }
        setCancelable(j.m);
        return super.create();
    }
}
