/*
 * Runs one of three steps for a single alert when invoked as a zero-argument Kotlin function, with
 * kind choosing the step. Kinds 0 and 1 delete the alert through the fragment's view model,
 * passing true or false. Kind 2 only opens a confirmation dialog, and that dialog's follow-up
 * actions are new instances of these action classes.
 */
package app.ui.handlers;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.ui.AAlertsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Action on a single alert item from the alerts screen; kind selects which one. */
public final class AlertItemAction extends Lambda implements Function0 {
    public final AAlertsListItem item;
    public final int kind;
    public final AAlertsFragment fragment;

    public AlertItemAction(AAlertsFragment aAlertsFragment, AAlertsListItem aAlertsListItem, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = aAlertsFragment;
        this.item = aAlertsListItem;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                this.fragment.getAlertsViewModel().deleteAlert(this.item, true);
                return Unit.INSTANCE;
            case 1:

                this.fragment.getAlertsViewModel().deleteAlert(this.item, false);
                return Unit.INSTANCE;
            case 2:

                // Nothing is deleted here. The dialog gets an AlertsFragmentAction of kind 7,
                // which calls onDialogCancelled, and a new AlertItemAction of kind 0, which
                // deletes with true.
                AAlertsFragment.showAlertDialog(this.fragment, "DialogDeleteAlertsAllWellsConfirmation", 2132083033, 2132017265, 2132017266, 2132017262, 2132017260, new AlertsFragmentAction(this.fragment, 7), new AlertItemAction(this.fragment, this.item, 0), null, null, null, 1792);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 acts like kind 0.
            default:

                this.fragment.getAlertsViewModel().deleteAlert(this.item, true);
                return Unit.INSTANCE;
        }
    }
}
