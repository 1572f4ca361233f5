package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelKt;

import app.alerts.handlers.BoxesScreenFetchJobKt;
import app.alerts.handlers.SaveState;
import app.di.StubSession;

import com.belvilin.rigvision.data.ATextScreen;
import com.belvilin.rigvision.data.ATextScreenConfig;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.data.local.AWellDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J10 cell editor through its view model: a cell moved to another parameter takes that parameter's
 * label and unit, and its alarm limits reach every cell of the parameter (BoxesScreensTest runs the
 * screens; the toolface settings test moved there).
 */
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

    /** Loads a text screen as the text screen page does. */
    private ABoxesViewModel loadScreen(String key, int screenId) {
        ABoxesViewModel vm = stub.provider.get(key, ABoxesViewModel.class);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.dispatcher, CoroutineStart.DEFAULT,
                (scope, cont) -> BoxesScreenFetchJobKt.boxesScreenFetchJob(vm, screenId, cont));
        StubSession.await(() -> vm.screenId == screenId && !vm.configRowsExposed.getValue().isEmpty());
        return vm;
    }

    @Test
    public void editedCellIsSavedAndShown() {
        ABoxesViewModel boxes = loadScreen("boxes", 201);
        ATextScreen screen = boxes.screenExposed.getValue();
        assertEquals(101, screen.getMasterWellId());
        // 3 rows of 2 are shown as 2 columns of 3
        assertEquals(2, boxes.configRowsExposed.getValue().size());
        assertEquals("WOB", boxes.configRowsExposed.getValue().get(1).get(1).getParamName());

        // the well's parameters reach the cache database, where the cell editor lists them
        AWellDataCacheViewModel cache = stub.viewModel(AWellDataCacheViewModel.class);
        ABoxesCellViewModel cell = stub.viewModel(ABoxesCellViewModel.class);
        AWellDatabase db = cell.databaseFactory.getInstance(101);
        cache.setWellId(101);
        cache.setDatabase(db);
        cache.setTimeRecordDao(db.timeRecordDao());
        cache.setDepthRecordDao(db.depthRecordDao());
        cache.setParameterDao(db.parameterDao());
        cache.reloadData(false);
        StubSession.awaitValue(cache.getLoading(), l -> (Boolean) l);
        List<ALocalParameter> params = CompletableFuture.supplyAsync(() -> db.parameterDao().getAll()).join();
        ALocalParameter spp = params.stream().filter(p -> p.getParamName().equals("SPP")).findFirst().get();

        // double-tap on row 1, column 1 (WOB): parameter SPP with an alarm band
        cell.screenLive.setValue(screen);
        cell.rowIndex = 1;
        cell.columnIndex = 1;
        ATextScreenConfig wob = screen.getConfig().get(1).get(1);
        ATextScreenConfig edited = wob.copy("SPP", wob.getLabel(), wob.getUnits(), wob.getDisplayPrecision(), wob.getValue(),
                wob.getLabelStyle(), wob.getValueStyle(), wob.getUnitsStyle(), 2500.0, 3400.0, false);
        cell.configLive.setValue(edited);
        cell.paramListLive.setValue(new ArrayList<>(params));
        cell.saveConfig(true);
        StubSession.await(() -> cell.saveStateHolder.getValue() == SaveState.NONE);
        boxes.setScreen(cell.screenExposed.getValue());
        StubSession.await(() -> "SPP".equals(boxes.configRowsExposed.getValue().get(1).get(1).getParamName()));

        ATextScreenConfig shown = loadScreen("reopened", 201).configRowsExposed.getValue().get(1).get(1);
        assertEquals("SPP", shown.getParamName());
        assertEquals(spp.getFormalName(), shown.getLabel());
        assertEquals(spp.getEnglishUnit(), shown.getUnits());
        assertEquals(3400.0, shown.getAlarmHigh(), 0.0);
        // alarm limits are shared by every cell of the parameter: SPP at row 2, column 0 too
        assertEquals(2500.0, loadScreen("again", 201).screenExposed.getValue().getConfig().get(2).get(0).getAlarmLow(), 0.0);
    }
}
