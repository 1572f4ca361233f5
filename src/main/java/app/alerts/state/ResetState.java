/*
 * Starts a reload. Entering turns on isLoading and hides every editor panel. Once alerts are
 * loaded, the flow moves to NewWellAlertState.
 */
package app.alerts.state;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class ResetState extends AlertsState {

    public static final ResetState INSTANCE = new ResetState();

    @Override
    public final AlertsState onAlertsLoaded() {
        return NewWellAlertState.INSTANCE;
    }

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        // All ten flags are set regardless of prevState, so no editor panel from an earlier step
        // stays shown during the reload. This class only ever sets isLoading to true.
        viewModel.isLoading.setValue(Boolean.TRUE);
        viewModel.isWellsEditVisible().setValue(Boolean.FALSE);
        viewModel.isRulesEditVisible().setValue(Boolean.FALSE);
        viewModel.activityCodeVisible.setValue(Boolean.FALSE);
        viewModel.wellStatusVisible.setValue(Boolean.FALSE);
        viewModel.wellUptimeVisible.setValue(Boolean.FALSE);
        viewModel.isCooldownEditVisible().setValue(Boolean.FALSE);
        viewModel.isNoteEditVisible().setValue(Boolean.FALSE);
        viewModel.isTargetsEditVisible().setValue(Boolean.FALSE);
        viewModel.isNameEditVisible().setValue(Boolean.FALSE);
    }
}
