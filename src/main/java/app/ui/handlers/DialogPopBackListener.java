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

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NavController nav = this.navController;
        Intrinsics.checkNotNullParameter(nav, "$navController");
        // The dialog is dismissed before nav.popBackStack() runs, whichever button was pressed.
        dialog.dismiss();
        nav.popBackStack();
    }
}
