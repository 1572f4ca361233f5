package app.alerts.state;

import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

import app.alerts.handlers.AlertScope;
import app.alerts.handlers.AlertsErrorHandler;
import app.alerts.handlers.ApplyAlertsToWells;
import app.alerts.handlers.DetermineAlertScope;
import app.alerts.handlers.PrepareAlertSave;
import app.alerts.handlers.SplitWellAlerts;

/**
 * Final save step. It starts a preparation job on entry, and submit picks the save path from the
 * alert scope.
 */
public final class SavingState extends AlertsState {

    public static final SavingState INSTANCE = new SavingState();

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.savingVisible.k(Boolean.TRUE);
        // Coming back from NoChangeState does not start the preparation job again.
        if (!prevState.equals(NoChangeState.INSTANCE)) {
            viewModel.loading.k(Boolean.TRUE);
            /*
            run the job in the view model's scope and hand its completion to the handler
             */
            l0.a_2 scope = i0_2.j(viewModel);
            PrepareAlertSave prepareAlertSave = new PrepareAlertSave(viewModel, null);
            // Each job gets its own AlertsErrorHandler code: 4 here, and 10, 11 and 12 for the
            // submit paths.
            Y3.x_2.n(scope, viewModel.dispatcher, 0, prepareAlertSave, 2).L(new AlertsErrorHandler(viewModel, 4));
        }
    }

    @Override
    public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
        super.onExit(viewModel, nextState);
        if (AlertUtils.isNotInEditState(nextState)) {
            /*
            cancel pending job
             */
            x4.d_2.D(viewModel.pendingJob);
            viewModel.savingVisible.k(Boolean.FALSE);
        }
    }

    @Override
    public final AlertsState onRefresh(AAlertsViewModel model) {
        return TargetsState.INSTANCE;
    }

    @Override
    public final AlertsState onSubmit(AAlertsViewModel viewModel) {
        /*
        get current alert name
         */
        String name = viewModel.alertName.d();
        // A null name, or one for which W3.m_2.b0 is true, returns NoChangeState and starts no
        // job.
        if (name != null && !W3.m_2.b0(name)) {
            AAlertsListItem selectedAlert = viewModel.selectedAlert;
            if (selectedAlert != null) {
                AWellAlert wellAlertCopy = selectedAlert.getWellAlertCopy();
                if (wellAlertCopy != null) {
                    /*
                    assign updated name to wellAlert
                     */
                    String newName = viewModel.alertName.d();
                    if (newName != null) {
                        wellAlertCopy.setName(newName);
                    }
                }
            }
            /*
            determine alert scope
             */
            AlertScope alertScope = viewModel.alertScope;
            // With no scope set, no job starts, but the state still moves to ReadyState.
            if (alertScope != null) {
                /*
                determine checked wells count
                 */
                int size = 0;
                int checkedCount = 0;
                ArrayList<AAlertCheckedItem> checkedItems = viewModel.checkedItems.d();
                if (checkedItems != null) {
                    size = checkedItems.size();
                    for (AAlertCheckedItem item : checkedItems) {
                        if (item.getChecked()) {
                            checkedCount++;
                        }
                    }
                }
                // For example, 3 of 5 checked makes this true. With no list, 0 < 0 is false.
                boolean notAllChecked = checkedCount < size;
                // An undetermined scope runs DetermineAlertScope instead of saving. A multi-well
                // scope with only some wells checked and useSingleAlert off splits into separate
                // alerts. Every other case applies one alert to the wells.
                if (alertScope == AlertScope.UNDETERMINED) {
                    viewModel.loading.k(Boolean.TRUE);
                    Y3.x_2.n(i0_2.j(viewModel), viewModel.dispatcher, 0, new DetermineAlertScope(viewModel, null), 2).L(new AlertsErrorHandler(viewModel, 11));
                } else if (alertScope != AlertScope.ONE_WELL && alertScope != AlertScope.NEW_WELL_ALL && !viewModel.useSingleAlert && notAllChecked) {
                    viewModel.loading.k(Boolean.TRUE);
                    /*
                    adding multiple alerts
                     */
                    Y3.x_2.n(i0_2.j(viewModel), viewModel.dispatcher, 0, new SplitWellAlerts(viewModel, null), 2).L(new AlertsErrorHandler(viewModel, 10));
                } else {
                    viewModel.loading.k(Boolean.TRUE);
                    Y3.x_2.n(i0_2.j(viewModel), viewModel.dispatcher, 0, new ApplyAlertsToWells(viewModel, null), 2).L(new AlertsErrorHandler(viewModel, 12));
                }
            }
            return ReadyState.INSTANCE;
        }
        return NoChangeState.INSTANCE;
    }
}
