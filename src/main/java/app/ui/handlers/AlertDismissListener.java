/*
 * Once a dialog closes, reports a cancel to the alerts view model unless the shared choice flag
 * shows a button choice was made, then removes the dialog from the owner's dialogs map under its
 * tag. ChoiceDialogClickListener sets such a flag before it dismisses.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import com.belvilin.rigvision.ui.AAlertsFragment;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class AlertDismissListener implements DialogInterface.OnDismissListener {
    public final BooleanRef choiceMade;
    public final AAlertsFragment owner;
    public final String tag;

    public AlertDismissListener(BooleanRef booleanRef, AAlertsFragment aAlertsFragment, String str) {
        this.choiceMade = booleanRef;
        this.owner = aAlertsFragment;
        this.tag = str;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BooleanRef choiceMade = this.choiceMade;
        AAlertsFragment owner = this.owner;
        String tag = this.tag;
        // A dismissal that follows a button choice finds the flag true and is not reported as a
        // cancel.
        if (!choiceMade.element) {
            owner.getAlertsViewModel().onDialogCancelled();
        }
        // Removal runs whether or not a choice was made.
        androidx.appcompat.app.AlertDialog dialogEntry = owner.dialogs.remove(tag);
    }
}
