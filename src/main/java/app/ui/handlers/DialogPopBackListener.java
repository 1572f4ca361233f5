package app.ui.handlers;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import o0.H_2;

/**
 * Dismisses the dialog and navigates back with the navigation controller.
 */
public final class DialogPopBackListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final H_2 navController;

    public DialogPopBackListener(H_2 nav, int mode) {
        this.mode = mode;
        this.navController = nav;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        H_2 nav = this.navController;
        Intrinsics.checkNotNullParameter(nav, "$navController");
        // The dialog is dismissed before nav.p() runs, whichever button was pressed.
        dialog.dismiss();
        nav.p();
    }
}
