package app.ui.handlers;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

/**
 * Dismisses the dialog and navigates back with the navigation controller.
 */
public final class DialogPopBackListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final NavController navController;

    public DialogPopBackListener(NavController nav, int mode) {
        this.mode = mode;
        this.navController = nav;
    }

    /** The same, for the shrunk controller (o0.H_2). */
    public DialogPopBackListener(o0.H_2 nav, int mode) {
        this(nav.controller, mode);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NavController nav = this.navController;
        Intrinsics.checkNotNullParameter(nav, "$navController");
        // The dialog is dismissed before nav.popBackStack() runs, whichever button was pressed.
        dialog.dismiss();
        nav.popBackStack();
    }
}
