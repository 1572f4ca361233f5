package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.util.Range;

import androidx.lifecycle.ViewModelKt;

import app.alerts.handlers.CacheRangeLoadJob;
import app.alerts.handlers.RalmeTixNotesFetchKt;
import app.alerts.handlers.SaveStatus;
import app.alerts.handlers.SaveTrackConfigCoroutine;
import app.alerts.handlers.TimeRangeLoadJob;
import app.alerts.handlers.TrackValidationMessage;
import app.di.StubSession;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.data.AWellRecord;
import com.belvilin.rigvision.data.local.ALocalParameter;
import com.belvilin.rigvision.data.local.AWellDatabase;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8 strip chart and well data cache, J9 configure a strip chart, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class ChartsJobTest {
    private static final String TIME_CHART = "5d0c1a2e-0001-4a51-9a11-000000000301";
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

    /** Opens the well's cache as the main well activity does when a well is selected. */
    private AWellDataCacheViewModel openCache(int wellId, AWellDatabase db) {
        AWellDataCacheViewModel cache = stub.viewModel(AWellDataCacheViewModel.class);
        cache.setWellId(wellId);
        cache.setDatabase(db);
        cache.setTimeBucketDao(db.timeBucketDao());
        cache.setTimeRecordDao(db.timeRecordDao());
        cache.setDepthBucketDao(db.depthBucketDao());
        cache.setDepthRecordDao(db.depthRecordDao());
        cache.setParameterDao(db.parameterDao());
        cache.reloadData(false);
        StubSession.awaitValue(cache.getLoading(), l -> (Boolean) l);
        return cache;
    }

    /** Room refuses the main thread: reads run on another, as the app's do. */
    private static <T> T offMain(Supplier<T> read) {
        return CompletableFuture.supplyAsync(read).join();
    }

    private static long count(AWellDatabase db, String sql) {
        return offMain(() -> {
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
                c.moveToFirst();
                return c.getLong(0);
            }
        });
    }

    @Test
    public void timeChartCachesServerDataForItsRange() {
        ARalmeTixViewModel chartVm = stub.viewModel(ARalmeTixViewModel.class);
        ARalmeTixViewModel.launchLoad(chartVm, TIME_CHART);
        ARalmeTix chart = StubSession.awaitValue(chartVm.chart, c -> true);
        assertEquals(ARalmeTixConfigType.TIME, chart.getConfig().getType());
        assertEquals(Boolean.FALSE, chartVm.loading.getValue());
        // the chart's notes (its config asks for notes, not surveys) over the well's time
        BuildersKt.launch(ViewModelKt.getViewModelScope(chartVm), chartVm.dispatcher, CoroutineStart.DEFAULT,
                (scope, cont) -> RalmeTixNotesFetchKt.run(chartVm, chart.getConfig(), chart, null, cont));
        StubSession.await(() -> !((List<?>) chartVm.bucketRequests.getValue()).isEmpty());

        AWellDatabase db = chartVm.databaseFactory.getInstance(chart.getMasterWellId());
        AWellDataCacheViewModel cache = openCache(chart.getMasterWellId(), db);
        List<ALocalParameter> used = offMain(() -> db.parameterDao().getUsed());
        assertFalse(used.isEmpty());

        // the chart shows the two hours before the last full hour
        OffsetDateTime end = OffsetDateTime.now().withMinute(0).withSecond(0).withNano(0);
        Range<OffsetDateTime> range = new Range<>(end.minusHours(2), end);
        BuildersKt.launch(ViewModelKt.getViewModelScope(cache), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new TimeRangeLoadJob(cache, range, range, null));
        StubSession.await(() -> count(db, "SELECT COUNT(*) FROM time_bucket WHERE status = 'CACHED'") == 2);

        // a sample every 10 s over the two hours, each with a value for every used parameter
        long from = range.getLower().toInstant().toEpochMilli();
        long to = range.getUpper().toInstant().toEpochMilli();
        assertEquals(720, count(db, "SELECT COUNT(*) FROM time_record WHERE realtime = 0 AND timestamp >= " + from + " AND timestamp < " + to));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM time_record WHERE value" + used.size() + " IS NULL"));
        assertNotNull(cache.timeRange.getValue());
        AWellRecord last = cache.getLatestTimeData().getValue().getRecords().get(0);
        assertEquals(used.size(), cache.getLatestTimeData().getValue().getParamNames().size());
        long at = last.getTime().toInstant().toEpochMilli();
        double cached = offMain(() -> {
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT value1 FROM time_record WHERE timestamp = " + at)) {
                c.moveToFirst();
                return c.getDouble(0);
            }
        });
        assertEquals(Double.parseDouble(last.getValues().get(0)), cached, 1e-9);

        // by depth: the first thousand feet, a record every foot, under the well's max depth
        Range<Double> depths = new Range<>(1000.0, 1999.0);
        BuildersKt.launch(ViewModelKt.getViewModelScope(cache), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CacheRangeLoadJob(cache, depths, depths, null));
        StubSession.await(() -> count(db, "SELECT COUNT(*) FROM depth_bucket WHERE status = 'CACHED'") == 1);
        assertTrue(cache.getMaxDepth().getValue() > 2000.0);
        assertEquals(1000, count(db, "SELECT COUNT(*) FROM depth_record WHERE hole_depth >= 1000 AND hole_depth < 2000"));
    }

    private ARalmeTix loadChart(String key) {
        ARalmeTixViewModel chartVm = stub.provider.get(key, ARalmeTixViewModel.class);
        ARalmeTixViewModel.launchLoad(chartVm, TIME_CHART);
        return StubSession.awaitValue(chartVm.chart, c -> true);
    }

    @Test
    public void configAndTraceChangesSavedComeBackOnReopen() {
        ARalmeTix chart = loadChart("chart");
        ARalmeTixConfigViewModel configVm = stub.viewModel(ARalmeTixConfigViewModel.class);
        configVm.loadChart(chart);
        StubSession.await(() -> configVm.chartState.getValue() != null);
        assertTrue(configVm.timeOptions.contains("2 hr"));
        // the range picker: 4 hours; the type stays time
        configVm.configView.getValue().setTimeRange(4 * 3600_000L);
        configVm.applyType(false);
        StubSession.awaitValue(configVm.scaleView, st -> st == SaveStatus.SAVED_WITHOUT_RELOAD);

        // the track editor: the first trace of the first track gets a new colour
        ARalmeTix edited = loadChart("edited");
        ARalmeTixConfigTrackViewModel trackVm = stub.viewModel(ARalmeTixConfigTrackViewModel.class);
        trackVm.blankTrack.setValue(edited);
        trackVm.selectedIndex = 0;
        ARalmeTixConfigTrack track = edited.getConfig().getTracks().get(0);
        trackVm.trackData.setValue(track);
        track.getTraces().get(0).setColor("#00FF00");
        BuildersKt.launch(ViewModelKt.getViewModelScope(trackVm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SaveTrackConfigCoroutine(trackVm, true, null));
        StubSession.awaitValue(trackVm.scaleModeView, st -> st == TrackValidationMessage.SAVED_TRACK);

        ARalmeTix reopened = loadChart("reopened");
        assertEquals(4 * 3600_000L, reopened.getConfig().getTimeRange());
        assertEquals(ARalmeTixConfigType.TIME, reopened.getConfig().getType());
        assertEquals("#00FF00", reopened.getConfig().getTracks().get(0).getTraces().get(0).getColor());
    }
}
