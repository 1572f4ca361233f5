/*
 * Handles the naming and save step. Entering shows the name editor and, unless the previous state
 * was NoChangeState, turns on isLoading and launches AlertDisplayNameKt.fetchSuggestedDisplayName
 * in the view model's coroutine scope. Submit stores the name in the working copy, launches one of
 * three save jobs chosen from the cardinality and the checked wells, and returns ReadyState. A
 * null name, or one for which W3.m_2.b0 is true, goes to NoChangeState. Each launched job reports
 * completion to an AlertsErrorHandler built with its own code.
 */
package app.alerts.state;

import androidx.lifecycle.i0_2;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

import alerts.Cardinality;
import app.alerts.handlers.AlertDisplayNameKt;
import app.alerts.handlers.AlertsErrorHandler;
import app.alerts.handlers.ApplyAlertsToWells;
import app.alerts.handlers.DetermineAlertScope;
import app.alerts.handlers.SplitWellAlerts;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SavingState extends AlertsState {

    public static final SavingState INSTANCE = new SavingState();

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.isNameEditVisible().setValue(Boolean.TRUE);
        // Coming back from NoChangeState after a refused name does not launch the suggestion job a
        // second time.
        if (!prevState.equals(NoChangeState.INSTANCE)) {
            viewModel.isLoading.setValue(Boolean.TRUE);
            /*
            run the job in the view model's scope and hand its completion to the handler
             */
            CoroutineScope scope = i0_2.j(viewModel);
            Function2 prepareAlertSave = (jobScope, continuation) -> AlertDisplayNameKt.fetchSuggestedDisplayName(viewModel, (Continuation) continuation);
            // The job runs on getDispatcher() with default start. Its handler gets code 4; the
            // three submit jobs use 11, 10 and 12.
            BuildersKt.launch(scope, viewModel.getDispatcher(), CoroutineStart.DEFAULT, prepareAlertSave).invokeOnCompletion(new AlertsErrorHandler(viewModel, 4));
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
            viewModel.isNameEditVisible().setValue(Boolean.FALSE);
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
        String name = viewModel.getNameText().getValue();
        // A refused name writes nothing and launches no job.
        if (name != null && !W3.m_2.b0(name)) {
            AAlertsListItem selectedAlert = viewModel.selectedAlert;
            if (selectedAlert != null) {
                AWellAlert wellAlertCopy = selectedAlert.getWellAlertCopy();
                if (wellAlertCopy != null) {
                    /*
                    assign updated name to wellAlert
                     */
                    String newName = viewModel.getNameText().getValue();
                    if (newName != null) {
                        wellAlertCopy.setName(newName);
                    }
                }
            }
            /*
            determine alert scope
             */
            Cardinality alertScope = viewModel.getCardinality();
            // A null cardinality launches nothing but still returns ReadyState, with the name
            // already stored.
            if (alertScope != null) {
                /*
                determine checked wells count
                 */
                int size = 0;
                int checkedCount = 0;
                ArrayList<AAlertCheckedItem> checkedItems = viewModel.getAlertWells().getValue();
                if (checkedItems != null) {
                    size = checkedItems.size();
                    for (AAlertCheckedItem item : checkedItems) {
                        if (item.getChecked()) {
                            checkedCount++;
                        }
                    }
                }
                // True when at least one well is unchecked. A null or empty list leaves both
                // counts at 0, giving false. For example, 5 wells with 3 checked gives 3 < 5,
                // which is true.
                boolean notAllChecked = checkedCount < size;
                // UNDETERMINED runs DetermineAlertScope with code 11, whatever the checked wells
                // are.
                if (alertScope == Cardinality.UNDETERMINED) {
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    BuildersKt.launch(i0_2.j(viewModel), viewModel.getDispatcher(), CoroutineStart.DEFAULT, (scope, continuation) -> new DetermineAlertScope(viewModel).invoke(continuation)).invokeOnCompletion(new AlertsErrorHandler(viewModel, 11));
                } else if (alertScope != Cardinality.ONE_WELL && alertScope != Cardinality.NEW_WELL_ALL && !viewModel.useSingleAlert && notAllChecked) {
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    /*
                    adding multiple alerts
                     */
                    BuildersKt.launch(i0_2.j(viewModel), viewModel.getDispatcher(), CoroutineStart.DEFAULT, (scope, continuation) -> new SplitWellAlerts(viewModel).invoke(continuation)).invokeOnCompletion(new AlertsErrorHandler(viewModel, 10));
                } else {
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    BuildersKt.launch(i0_2.j(viewModel), viewModel.getDispatcher(), CoroutineStart.DEFAULT, (scope, continuation) -> new ApplyAlertsToWells(viewModel).invoke(continuation)).invokeOnCompletion(new AlertsErrorHandler(viewModel, 12));
                }
            }
            // ReadyState is returned at once; the launched job completes after this transition.
            return ReadyState.INSTANCE;
        }
        return NoChangeState.INSTANCE;
    }
}
