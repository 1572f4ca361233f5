/*
 * Handles the new-well alert step. Entering it shows the view model's new-well panel, and leaving
 * hides it only when AlertUtils.isNotInEditState reports true for the next state. On submit with
 * selected type 4, it rewrites the selected alert's copy into a single new-well rule and moves to
 * NoteState. Any other type goes to AlertCopyState with the alert untouched.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertRule;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class NewWellAlertState extends AlertsState {

    public static final NewWellAlertState INSTANCE = new NewWellAlertState();

    @Override
    public final void onEnter(
            @NotNull AAlertsViewModel viewModel,
            @NotNull AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.newWellVisible.setValue(Boolean.TRUE);
    }

    @Override
    public final void onExit(
            @NotNull AAlertsViewModel viewModel,
            @NotNull AlertsState nextState) {
        super.onExit(viewModel, nextState);
        if (AlertUtils.isNotInEditState(nextState)) {
            viewModel.newWellVisible.setValue(Boolean.FALSE);
        }
    }

    @NotNull
    @Override
    public final AlertsState onSubmit(@NotNull AAlertsViewModel viewModel) {
        if (viewModel.selectedAlertType == 4) {
            AAlertsListItem alertItem = viewModel.selectedAlert;
            // A missing alert item or copy skips the edit, but the step still leads to NoteState.
            if (alertItem != null) {
                AWellAlert alert = alertItem.getWellAlertCopy();
                if (alert != null) {
                    // Makes the alert cover all wells and turns oneShot off, then replaces every
                    // rule of the first rule set with one rule. The rule set list must not be
                    // empty.
                    alert.setAllWells(true);
                    alert.setOneShot(false);

                    List<AWellAlertRule> rules = alert.getRuleSets().get(0).getRules();
                    rules.clear();
                    rules.add(new AWellAlertRule(
                            0,
                            0,
                            0,
                            null,
                            null,
                            500000,
                            "NewWell",
                            0,
                            null,
                            null
                    ));
                }
            }
            return NoteState.INSTANCE;
        }
        else {
            return AlertCopyState.instance;
        }
    }
}
