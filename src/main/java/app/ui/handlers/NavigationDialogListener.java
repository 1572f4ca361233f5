package app.ui.handlers;

import android.content.DialogInterface;

/**
 * A dialog button that leaves the screen: it dismisses the dialog and pops the back stack with the
 * navigation controller (kind 3: the toolface settings screen's discard button).
 */
public final class NavigationDialogListener implements DialogInterface.OnClickListener {
    public final o0.H_2 navController;
    public final int kind;

    public NavigationDialogListener(o0.H_2 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.navController.p();
    }
}
