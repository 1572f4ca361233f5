/*
 * Dialog button listener that runs a stored action and then dismisses the dialog; both mode values
 * take the same steps.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import functions.Function0;
import jvm.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Function0 action;

    public DialogButtonClickListener(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Function0 function0 = this.action;
                // A null action fails this check before anything runs, so the dialog stays open.
                Intrinsics.checkNotNullParameter(function0, "$func");
                function0.invoke();
                // Dismissal follows the action, so an exception thrown by the action leaves the
                // dialog open.
                dialogInterface.dismiss();
                break;
            default:
                Function0 function02 = this.action;
                Intrinsics.checkNotNullParameter(function02, "$func");
                function02.invoke();
                dialogInterface.dismiss();
                break;
        }
    }
}
