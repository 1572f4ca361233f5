package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModelKt;

import app.alerts.handlers.SaveStatus;
import app.alerts.handlers.SaveTrackConfigCoroutine;
import app.alerts.handlers.TrackValidationMessage;
import app.di.StubSession;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.ARalmeTixConfigType;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J9 through the view models: the range and a trace colour saved through the track editor come back
 * on reopening (the time and depth caching of J8 and the range save run through the screens in
 * ui/ChartsScreensTest).
 */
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
