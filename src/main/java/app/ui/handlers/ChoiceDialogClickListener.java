/*
 * Handles a dialog button press by setting the shared choice flag, running the caller's action and
 * then dismissing the dialog. Both mode values take the same steps.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BooleanRef choiceMade;
    public final Function0 callback;

    public ChoiceDialogClickListener(BooleanRef booleanRef, Function0 function0, int i) {
        this.mode = i;
        this.choiceMade = booleanRef;
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                BooleanRef choiceMade = this.choiceMade;
                Function0 func = this.callback;
                // The flag is set before dismiss, so a dismiss listener such as
                // AlertDismissListener sees that a choice was made and reports no cancel.
                choiceMade.element = true;
                func.invoke();
                dialogInterface.dismiss();
                return;
            default:
                BooleanRef choiceMade2 = this.choiceMade;
                Function0 func2 = this.callback;
                choiceMade2.element = true;
                func2.invoke();
                dialogInterface.dismiss();
                return;
        }
    }
}
