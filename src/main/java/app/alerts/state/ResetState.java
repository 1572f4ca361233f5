package app.alerts.state;

import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class ResetState extends AlertsState {

    public static final ResetState INSTANCE = new ResetState();

    @Override
    public final AlertsState onAlertsLoaded() {
        return NewWellAlertState.INSTANCE;
    }

    /**
     * Every panel's visibility holder receives FALSE, so no step from an earlier pass stays shown.
     * Once alerts load, the wizard restarts at NewWellAlertState.
     */
    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.resetting.k(Boolean.TRUE);
        viewModel.ruleEditing.k(Boolean.FALSE);
        viewModel.rulesVisible.k(Boolean.FALSE);
        viewModel.ruleCheckVisible.k(Boolean.FALSE);
        viewModel.ruleLoadVisible.k(Boolean.FALSE);
        viewModel.ruleSaveVisible.k(Boolean.FALSE);
        viewModel.cooldownVisible.k(Boolean.FALSE);
        viewModel.noteVisible.k(Boolean.FALSE);
        viewModel.targetsVisible.k(Boolean.FALSE);
        viewModel.savingVisible.k(Boolean.FALSE);
    }
}
