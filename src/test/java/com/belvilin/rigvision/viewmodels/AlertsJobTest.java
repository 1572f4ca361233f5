package com.belvilin.rigvision.viewmodels;

import static app.di.StubSession.await;
import static app.di.StubSession.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;


import androidx.lifecycle.ViewModelKt;

import adapter.ListItemType;
import app.alerts.handlers.AlertsErrorHandler;
import app.alerts.handlers.AlertsLoaderKt;
import app.alerts.handlers.AlertsReloadJobKt;
import app.alerts.handlers.LoadAlertParameters;
import app.alerts.state.AlertsState;
import app.alerts.state.NewWellAlertState;
import app.alerts.state.ReadyState;
import app.alerts.state.ResetState;
import app.alerts.state.RulesState;
import app.alerts.state.SavingState;
import app.alerts.state.TargetsState;
import app.di.StubSession;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AUserAlertCheckboxItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertRule;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J17 alert rules against the stand-in server: an alert created through every editor step (the
 * screen test, ui/AlertsScreensTest, opens the editor but doesn't walk its steps).
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobTest {
    private StubSession stub;

    @Before
    public void start() throws Exception {
        stub = new StubSession();
        stub.signInAsDriller();
    }

    @After
    public void stop() {
        stub.stop();
    }

    /** J17: list every well's alerts, unmute one, create an alert through the editor steps, delete it. */
    @Test
    public void alertRulesListEnableCreateAndDelete() throws Exception {
        AAlertsViewModel vm = stub.viewModel(AAlertsViewModel.class);
        // the wells filter of the wells screen: company 1 (wells 101, 102)
        vm.getCurrentSession().wellsFilter.setCompanyId(1);
        vm.handleResult("except", null);
        ArrayList<AAlertsListItem> rows = awaitLoaded(vm);
        // Active: 101 (3 alerts), 102 (2); Inactive: 103 (2); 104 has none
        assertEquals(12, rows.size());
        assertEquals("Active", rows.get(0).getStateTitle());
        AAlertsListItem spp = row(rows, 1, 101);
        assertEquals("All wells except Sagebrush", spp.getAssociatedWells());
        AAlertsListItem pit = row(rows, 2, 102);
        assertEquals(Boolean.FALSE, pit.getAlertActive());

        // the mute switch turns the well's alert back on
        launch(vm, (s, c) -> AlertsReloadJobKt.alertsReloadJob(vm, 2, 102, false, c), 13);
        await(() -> row(vm.getAlertsListItems().getValue(), 2, 102).getAlertActive());

        // new alert: editor data, then each step's Next
        vm.setupToCreateNewAlert();
        assertSame(ResetState.INSTANCE, vm.state);
        launch(vm, (s, c) -> AlertsLoaderKt.AlertsLoader(vm, "Select", c), 1);
        await(() -> vm.state == NewWellAlertState.INSTANCE);
        assertEquals("Email", vm.getTargetTypeNames().getValue().get(1));
        next(vm);
        vm.getSomeWellsSelected().setValue(true);
        for (AAlertCheckedItem well : vm.getCheckedWells().getValue()) {
            well.setChecked(well.getMasterWellId() == 101);
        }
        next(vm);
        assertSame(RulesState.INSTANCE, vm.state);
        launch(vm, (s, c) -> new LoadAlertParameters(vm, "Parameter").invoke(c), 9);
        ArrayList<String> names = awaitValue(vm.parameterNames, n -> true);
        vm.parameterPosition.setValue(names.indexOf("Standpipe Pressure"));
        awaitValue(vm.allowableOpsLabel, p -> true);
        vm.firstCriteriaEnabled.setValue(true);
        vm.getValueText().setValue("3500");
        next(vm); // rules -> cooldown
        next(vm); // cooldown -> note
        vm.noteText.setValue("Watch the pumps");
        next(vm); // note -> targets
        assertSame(TargetsState.INSTANCE, vm.state);
        runBlocking((s, c) -> vm.loadUserAlertDetails(c));
        vm.setState(vm.state.onPrevious());
        for (AUserAlertCheckboxItem user : vm.userAlertItems.getValue()) {
            user.setChecked(user.getUserAlertItem().getName().startsWith("Dana"));
        }
        next(vm); // users -> their targets
        for (AAlertNotificationTargetCheckedItem target : vm.builtTargets.getValue()) {
            target.setChecked(target.getTarget().getTargetType() == 1);
        }
        next(vm); // targets added
        assertEquals(1, vm.getNotificationTargets().getValue().size());
        next(vm);
        assertSame(SavingState.INSTANCE, vm.state);
        String name = awaitValue(vm.suggestedName, n -> true);
        assertEquals("SPP > 3500 psi", name);
        vm.getNameText().setValue(name);
        next(vm);
        assertSame(ReadyState.INSTANCE, vm.state);
        await(() -> find(vm.getAlertsListItems().getValue(), name) != null);
        AAlertsListItem created = find(vm.getAlertsListItems().getValue(), name);
        assertEquals(Integer.valueOf(101), created.getAlertsMasterWellId());
        AWellAlert saved = created.getWellAlertOriginal();
        assertEquals("Watch the pumps", saved.getNote());
        AWellAlertRule rule = saved.getRuleSets().get(0).getRules().get(0);
        assertEquals("3500", rule.getCriteria());
        assertEquals("dana.reyes@example.com", saved.getTargets().get(0).getTargetIdentifier());

        vm.deleteAlert(created, false);
        await(() -> find(vm.getAlertsListItems().getValue(), name) == null && Boolean.FALSE.equals(vm.isLoading.getValue()));
        assertEquals(12, vm.getAlertsListItems().getValue().size());
    }

    private static ArrayList<AAlertsListItem> awaitLoaded(AAlertsViewModel vm) {
        await(() -> Boolean.FALSE.equals(vm.isLoading.getValue()) && !vm.getAlertsListItems().getValue().isEmpty());
        return vm.getAlertsListItems().getValue();
    }

    private static AAlertsListItem row(List<AAlertsListItem> rows, int alertId, int wellId) {
        for (AAlertsListItem item : rows) {
            if (item.getType() == ListItemType.ITEM_DETAILS && item.getAlertId() == alertId && item.getAlertsMasterWellId() == wellId) {
                return item;
            }
        }
        throw new AssertionError("no row for alert " + alertId + " on well " + wellId);
    }

    private static AAlertsListItem find(List<AAlertsListItem> rows, String name) {
        for (AAlertsListItem item : rows) {
            if (name.equals(item.getAlertName())) {
                return item;
            }
        }
        return null;
    }

    /** The editor's Next button: the state's submit result becomes the state. */
    private static void next(AAlertsViewModel vm) {
        AlertsState nextState = vm.state.onSubmit(vm);
        assertNotNull("no next state from " + vm.state, nextState);
        vm.setState(nextState);
    }

    /** Launched in the view model's scope with its completion handler, as the alerts screen does. */
    private static void launch(AAlertsViewModel vm, Function2<CoroutineScope, Continuation<? super Unit>, Object> block, int handler) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.getDispatcher(), CoroutineStart.DEFAULT, block)
                .invokeOnCompletion(new AlertsErrorHandler(vm, handler));
    }

    private static void runBlocking(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
