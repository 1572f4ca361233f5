/*
 * Handles the notification-targets step. Entering shows the targets editor; leaving for a non-edit
 * state hides it and clears checkbox selections. Submit copies the listed targets into the
 * selected alert's working copy, sets its comma-separated identifier list and moves to
 * SavingState, while a null or empty list goes to TargetsSelectState. Previous goes to
 * TargetsBuildState and refresh back to NoteState.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertTarget;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

public final class TargetsState extends AlertsState {

    public static final TargetsState INSTANCE = new TargetsState();

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.isTargetsEditVisible().setValue(Boolean.TRUE);
    }

    @Override
    public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
        super.onExit(viewModel, nextState);
        // Only when leaving the edit flow is cancelCheckboxSelections called. Moves to another edit state
        // skip it.
        if (AlertUtils.isNotInEditState(nextState)) {
            /*
            cleanup targets selection state
             */
            viewModel.isTargetsEditVisible().setValue(Boolean.FALSE);
            viewModel.cancelCheckboxSelections();
        }
    }

    // The targets page's add button reloads the target types; once they are in, the entry opens.
    @Override
    public final AlertsState onAlertsLoaded() {
        return TargetEntryState.instance;
    }

    @Override
    public final AlertsState onPrevious() {
        // TargetsBuildState's submit rebuilds builtTargets from the checked users.
        return TargetsBuildState.INSTANCE;
    }

    @Override
    public final AlertsState onRefresh(AAlertsViewModel model) {
        return NoteState.INSTANCE;
    }

    @Override
    public final AlertsState onSubmit(AAlertsViewModel viewModel) {
        ArrayList<?> selectedTargets = viewModel.getNotificationTargets().getValue();
        // Null and empty lists both end in TargetsSelectState; only a non-empty list reaches the
        // working copy.
        if (selectedTargets == null) {
            return TargetsSelectState.INSTANCE;
        }
        /*
        validate targets exist
         */
        if (selectedTargets.size() > 0) {
            /*
            process selected notification targets
             */
            AAlertsListItem selectedAlert = viewModel.selectedAlert;
            if (selectedAlert != null) {
                AWellAlert wellAlertCopy = selectedAlert.getWellAlertCopy();
                if (wellAlertCopy != null) {
                    /*
                    initialize targets
                     */
                    ArrayList<String> identifiers = new ArrayList<>();
                    // The copy's targets are cleared before refilling, so a submit replaces them.
                    // Every item with a non-null target is added, whatever its checked flag.
                    wellAlertCopy.getTargets().clear();
                    ArrayList<AAlertNotificationTargetCheckedItem> checkedTargets = viewModel.getNotificationTargets().getValue();
                    if (checkedTargets != null) {
                        for (AAlertNotificationTargetCheckedItem checkedItem : checkedTargets) {
                            AWellAlertTarget target = checkedItem.getTarget();
                            if (target != null) {
                                wellAlertCopy.getTargets().add(target);
                                String targetIdentifier = target.getTargetIdentifier();
                                if (targetIdentifier != null) {
                                    identifiers.add(targetIdentifier);
                                }
                                // This is set after each added target from the identifiers
                                // gathered so far, so the value kept is the one from the last
                                // target. Targets with a null identifier are added but left out of
                                // this list.
                                wellAlertCopy.setTargetCommaDeliminatedList(B3.l_2.z0(identifiers, ", ", null, null, null, 62));
                            }
                        }
                    }
                }
            }
            // The flow moves on even with no selected alert or copy, in which case nothing is
            // written.
            return SavingState.INSTANCE;
        }
        return TargetsSelectState.INSTANCE;
    }
}
