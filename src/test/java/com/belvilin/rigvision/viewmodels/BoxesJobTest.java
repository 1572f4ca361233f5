package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.ViewModelKt;

import app.alerts.handlers.ToolfaceConfigFetchJobKt;
import app.di.StubSession;

import com.belvilin.rigvision.data.AToolfaceConfig;
import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10 text screen grid and cell editor, J11 toolface settings, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class BoxesJobTest {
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

    /** Loads the well's toolface settings as the toolface screen does. */
    private AToolfaceConfigViewModel loadToolface(String key, int wellId) {
        AToolfaceConfigViewModel vm = stub.provider.get(key, AToolfaceConfigViewModel.class);
        vm.dirtyState.setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.dispatcher, CoroutineStart.DEFAULT,
                (scope, cont) -> ToolfaceConfigFetchJobKt.toolfaceConfigFetchJob(vm, wellId, cont));
        StubSession.awaitValue(vm.dirtyView, d -> !(Boolean) d);
        return vm;
    }

    @Test
    public void toolfaceSettingSavedComesBack() {
        AToolfaceConfigViewModel vm = loadToolface("first", 101);
        assertEquals(101, vm.selectedIndex);
        AToolfaceConfig config = vm.configView.getValue().deepCopy();
        AToolfaceConfigLineStyle style = config.getGridLineStyle() == AToolfaceConfigLineStyle.RINGS_ONLY
                ? AToolfaceConfigLineStyle.DEGREES_ONLY : AToolfaceConfigLineStyle.RINGS_ONLY;
        config.setGridLineStyle(style);
        config.setShowMarineDial(!config.getShowMarineDial());
        vm.saveConfig(config);
        StubSession.awaitValue(vm.savingView, s -> !(Boolean) s);
        assertEquals(style, vm.configView.getValue().getGridLineStyle());

        AToolfaceConfigViewModel reopened = loadToolface("reopened", 101);
        assertEquals(style, reopened.configView.getValue().getGridLineStyle());
        assertEquals(config.getShowMarineDial(), reopened.configView.getValue().getShowMarineDial());
        assertFalse(reopened.configView.getValue() == vm.configView.getValue());
    }
}
