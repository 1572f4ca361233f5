/*
 * Handles the note step of alert editing. Entering shows the note editor. Leaving for a non-edit
 * state passes the pending job to x4.d_2.D and hides the editor. Submit copies the note into the
 * selected alert's working copy and moves to TargetsState. Refresh goes back to a step chosen from
 * selectedAlertType.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class NoteState extends AlertsState {

    public static final NoteState INSTANCE = new NoteState();

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.isNoteEditVisible().setValue(Boolean.TRUE);
    }

    @Override
    public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
        super.onExit(viewModel, nextState);
        if (AlertUtils.isNotInEditState(nextState)) {
            /*
            cancel pending job
             */
            x4.d_2.D(viewModel.pendingJob);
            viewModel.isNoteEditVisible().setValue(Boolean.FALSE);
        }
    }

    @Override
    public final AlertsState onRefresh(AAlertsViewModel model) {
        // selectedAlertType chooses the step that refresh returns to: 1 cooldown, 2 well status, 3
        // well uptime, 4 new-well alert, 5 activity-code rule. Any other value, such as 0, falls
        // through to ReadyState.
        int wizardStep = model.selectedAlertType;
        if (wizardStep == 1) {
            return CooldownState.INSTANCE;
        }
        if (wizardStep == 2) {
            return WellStatusState.INSTANCE;
        }
        if (wizardStep == 3) {
            return WellUptimeState.INSTANCE;
        }
        if (wizardStep == 4) {
            return NewWellAlertState.INSTANCE;
        }
        if (wizardStep == 5) {
            return ActivityCodeRuleState.instance;
        }
        return ReadyState.INSTANCE;
    }

    @Override
    public final AlertsState onSubmit(AAlertsViewModel viewModel) {
        AAlertsListItem selectedAlert = viewModel.selectedAlert;
        if (selectedAlert != null) {
            AWellAlert wellAlertCopy = selectedAlert.getWellAlertCopy();
            if (wellAlertCopy != null) {
                String note = viewModel.noteText.d();
                /*
                assign the string value to the well alert
                 */
                if (note != null) {
                    wellAlertCopy.setNote(note);
                }
            }
        }
        return TargetsState.INSTANCE;
    }
}
