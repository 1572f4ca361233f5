/*
 * Handles the well-uptime alert step the same way as WellStatusState. Its panel flag is set on
 * entry and cleared on exit only when AlertUtils.isNotInEditState reports true for the next state,
 * and a refresh leads to AlertCopyState. Submit has no pending branch and always ends in
 * NoteState.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AAllowableStatusValue;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertRule;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import org.jetbrains.annotations.NotNull;

public final class WellUptimeState extends AlertsState {

    public static final WellUptimeState INSTANCE = new WellUptimeState();

    @Override
    public final void onEnter(
            @NotNull AAlertsViewModel viewModel,
            @NotNull AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.wellUptimeVisible.setValue(Boolean.TRUE);
    }

    @Override
    public final void onExit(
            @NotNull AAlertsViewModel viewModel,
            @NotNull AlertsState nextState) {
        super.onExit(viewModel, nextState);
        if (AlertUtils.isNotInEditState(nextState)) {
            viewModel.wellUptimeVisible.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final AlertsState onRefresh(AAlertsViewModel model) {
        return AlertCopyState.instance;
    }

    @Override
    public final AlertsState onSubmit(@NotNull AAlertsViewModel viewModel) {
        AAlertsListItem alertItem = viewModel.selectedAlert;
        if (alertItem != null) {
            AWellAlert alert = alertItem.getWellAlertCopy();
            if (alert != null) {
                AAllowableStatusValue statusEntry = viewModel.getToStatusValue();
                // The rule is built from the to-status value rather than the from-status one. When
                // the item, its copy or that value is missing, the alert is left as is.
                if (statusEntry != null) {
                    alert.setOneShot(false);
                    var rules = alert.getRuleSets().get(0).getRules();
                    rules.clear();
                    // One rule replaces all earlier rules of that set. It carries the first rule
                    // set's id and the chosen status id, and oneShot was already turned off above.
                    var rule = new AWellAlertRule(
                            0,
                            alert.getRuleSets().get(0)
                                    .getId(),
                            1,
                            statusEntry.getId(),
                            null,
                            500002,
                            "WellUptime",
                            0,
                            null, null);

                    rules.add(rule);
                }
            }
        }
        return NoteState.INSTANCE;
    }
}
