package com.belvilin.rigvision.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelKt;

import app.adapter.TripDisplayType;
import app.alerts.handlers.RigActivityHistoryLoaderKt;
import app.alerts.handlers.RigActivitySummaryLoaderKt;
import app.alerts.handlers.TripDetailsFetchKt;
import app.alerts.handlers.WellNotesLoaderKt;
import app.alerts.handlers.WellSurveysLoaderKt;
import app.alerts.handlers.WellTripsFetchKt;
import app.di.StubSession;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.APipeTallyCellItem;
import com.belvilin.rigvision.data.APipeTallyCellItem.Companion.PipeTallyCellColor;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.data.AWellRecord;
import com.belvilin.rigvision.data.api.APipeTallyItem;
import com.belvilin.rigvision.data.api.APipeTallyResponse;
import com.belvilin.rigvision.data.ARigActivitySummaryItem;
import com.belvilin.rigvision.data.AWellNote;
import com.belvilin.rigvision.data.AWellSurvey;
import com.belvilin.rigvision.data.AWellTrip;
import com.belvilin.rigvision.data.TripTypeCode;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J12-J16: the well tables (pipe tally, rig activity, notes, surveys, trips) loaded through their
 * view models against the stand-in server, launched the way the screens launch them.
 */
@RunWith(RobolectricTestRunner.class)
public class WellTablesJobTest {
    private static final int WELL = 101;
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

    /** Launches a loader in the view model's scope on its dispatcher, as the screens do, and waits for it. */
    private static Job launch(androidx.lifecycle.ViewModel vm, kotlin.coroutines.CoroutineContext dispatcher,
            Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body) {
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), dispatcher, CoroutineStart.DEFAULT, body);
        StubSession.await(job::isCompleted);
        StubSession.await(() -> true);
        return job;
    }

    private static List<String> column(List<APipeTallyCellItem> cells, int col) {
        List<String> out = new ArrayList<>();
        for (int i = col; i < cells.size(); i += 9) {
            out.add(cells.get(i).getContents());
        }
        return out;
    }

    @Test
    public void j12PipeTallyAscendingThenDescending() {
        APipeTallyViewModel vm = stub.viewModel(APipeTallyViewModel.class);
        // the two labels the screen passes (its ids 0x7f1401f4 and 0x7f1401e8)
        String in = stub.activity.getString(R.string.pipe_tally_stand);
        String out = stub.activity.getString(R.string.pipe_tally_joint);
        vm.loadPipeTally(WELL);
        StubSession.awaitValue(vm.responseView, r -> true);
        // the screen's response observer
        vm.updatePipeTally(in, out, false);
        StubSession.await(() -> Boolean.FALSE.equals(vm.loadingLive.getValue()));
        List<APipeTallyCellItem> cells = (List<APipeTallyCellItem>) vm.cellsView.getValue();
        assertTrue(cells.size() > 9 * 3);
        assertEquals(0, cells.size() % 9);
        List<String> numbers = column(cells, 0);
        for (int i = 1; i < numbers.size(); i++) {
            assertTrue(Integer.parseInt(numbers.get(i - 1)) < Integer.parseInt(numbers.get(i)));
        }
        List<String> types = column(cells, 8);
        assertEquals("BHA", types.get(0));
        assertTrue(types.contains("Drill Pipe"));
        assertEquals("Inactive", types.get(types.size() - 1));

        // the descending button: the order is stored, then the tally is sorted again
        vm.session.prefs.setPipeTallyAscending(false);
        vm.sortItems();
        StubSession.await(() -> vm.cellsView.getValue() != cells);
        List<String> descending = column((List<APipeTallyCellItem>) vm.cellsView.getValue(), 0);
        List<String> reversed = new ArrayList<>(numbers);
        java.util.Collections.reverse(reversed);
        assertEquals(reversed, descending);
    }

    /** Well data puts the bit in the first joint of a stand: that joint turns red and is selected, the rest of its stand stays grey in the string. */
    @Test
    public void j12BitJointRedAndItsStandGrey() {
        APipeTallyViewModel vm = stub.viewModel(APipeTallyViewModel.class);
        vm.loadPipeTally(WELL);
        APipeTallyResponse response = StubSession.awaitValue(vm.responseView, r -> true);
        APipeTallyItem bitJoint = null;
        for (APipeTallyItem item : response.getItems()) {
            if (item.getType() == 1 && item.getJointNumber() % 3 == 1 && item.getJointNumber() > 3) {
                bitJoint = item;
                break;
            }
        }
        float depth = bitJoint.getTotalLength() - 1;
        // block position above the kelly length: the Kelly row is added but not marked
        float block = response.getKellyLengthFT() + 20;
        AWellData data = new AWellData(List.of("DBTM", "BPOS", "DMEA"),
                List.of(new AWellRecord(0, 0, OffsetDateTime.now(), List.of(String.valueOf(depth), String.valueOf(block), String.valueOf(depth + 10)))));
        assertTrue(vm.updateWellData(data, "Hole", "Bit", "ft"));
        StubSession.await(() -> ("Bit " + depth + " ft").equals(vm.depthTextView.getValue()));
        vm.updatePipeTally("In", "Out", true);
        int row = vm.items.indexOf(bitJoint);
        assertEquals(Integer.valueOf(row * 9), StubSession.awaitValue(vm.selectedIndexView, i -> (Integer) i >= 0));
        List<APipeTallyItem> items = vm.items;
        int kellies = 0;
        for (int i = 0; i < items.size(); i++) {
            APipeTallyItem item = items.get(i);
            assertEquals(i, item.getItemNumber());
            kellies += item.isKelly() ? 1 : 0;
            PipeTallyCellColor expected = i < row ? PipeTallyCellColor.WHITE : i == row ? PipeTallyCellColor.RED
                    : item.getType() == 2 ? PipeTallyCellColor.WHITE
                    : item.getStandNumber().equals(bitJoint.getStandNumber()) ? PipeTallyCellColor.LIGHT_GRAY : PipeTallyCellColor.DARK_GRAY;
            assertEquals("row " + i, expected, item.getPipeTallyCellColor());
        }
        assertEquals(1, kellies);
    }

    @Test
    public void j13RigActivitySummaryAndHistory() {
        ARigActivitySummaryViewModel summary = stub.viewModel(ARigActivitySummaryViewModel.class);
        launch(summary, summary.dispatcher, (s, c) -> RigActivitySummaryLoaderKt.RigActivitySummaryLoader(summary, WELL, true, c));
        List<ARigActivitySummaryItem> items = (List<ARigActivitySummaryItem>) summary.dataView.getValue();
        assertFalse(items.isEmpty());
        assertEquals(Boolean.FALSE, summary.loadingView.getValue());
        double hours = 0;
        for (ARigActivitySummaryItem item : items) {
            assertFalse(item.getActivityCode().isEmpty());
            hours += item.getHours();
        }
        assertTrue(hours > 24);

        ARigActivityHistoryViewModel history = stub.viewModel(ARigActivityHistoryViewModel.class);
        history.loadingLive.setValue(Boolean.TRUE);
        launch(history, history.dispatcher, (s, c) -> RigActivityHistoryLoaderKt.RigActivityHistoryLoader(history, WELL, c));
        List<String> starts = (List<String>) history.activityItemsView.getValue();
        List<Triple<String, Boolean, Integer>> cells = (List<Triple<String, Boolean, Integer>>) history.historyItemsView.getValue();
        assertFalse(starts.isEmpty());
        assertEquals(starts.size() * 6, cells.size());
        assertEquals(Boolean.TRUE, cells.get(6).getSecond());
        assertEquals(Integer.valueOf(1), cells.get(6).getThird());
        assertEquals(Boolean.FALSE, history.loadingView.getValue());
    }

    @Test
    public void j14WellNotesByTimeRange() {
        AWellNotesViewModel vm = stub.viewModel(AWellNotesViewModel.class);
        String from = stub.activity.getString(R.string.notes_initial_date_time);
        String to = LocalDateTime.now(ZoneOffset.UTC).toString();
        vm.loadingState.setValue(Boolean.TRUE);
        vm.itemsState.setValue(new ArrayList());
        launch(vm, vm.dispatcher, (s, c) -> WellNotesLoaderKt.WellNotesLoader(vm, WELL, from, to, c));
        List<AWellNote> notes = (List<AWellNote>) vm.itemsView.getValue();
        assertFalse(notes.isEmpty());
        assertEquals(Boolean.FALSE, vm.loadingView.getValue());
        for (AWellNote note : notes) {
            assertFalse(note.getNote().isEmpty());
            assertTrue(note.getTime().getYear() > 2000);
        }
    }

    @Test
    public void j15SurveysFirstPageByDepth() {
        AWellSurveysViewModel vm = stub.viewModel(AWellSurveysViewModel.class);
        vm.loadingState.setValue(Boolean.TRUE);
        launch(vm, vm.dispatcher, (s, c) -> WellSurveysLoaderKt.WellSurveysLoader(vm, WELL, "", 100, 0, "SurveyDepth", "Asc", c));
        List<AWellSurvey> surveys = (List<AWellSurvey>) vm.itemsView.getValue();
        assertEquals(100, surveys.size());
        for (int i = 1; i < surveys.size(); i++) {
            assertTrue(surveys.get(i - 1).getSurveyDepth() < surveys.get(i).getSurveyDepth());
        }
        assertEquals(WELL, surveys.get(0).getMasterWellId());
        assertEquals(Boolean.FALSE, vm.loadingView.getValue());
    }

    @Test
    public void j16TripsThenDetailsOfEachType() {
        AWellTripsViewModel trips = stub.viewModel(AWellTripsViewModel.class);
        launch(trips, trips.dispatcher, (s, c) -> WellTripsFetchKt.run(trips, WELL, c));
        List<AWellTrip> list = (List<AWellTrip>) trips.tripsView.getValue();
        assertFalse(list.isEmpty());

        AWellTripDetailsViewModel details = stub.viewModel(AWellTripDetailsViewModel.class);
        List<TripTypeCode> seen = new ArrayList<>();
        for (AWellTrip trip : list) {
            TripTypeCode type = null;
            for (TripDisplayType display : TripDisplayType.values()) {
                if (display.code == trip.getTripTypeCode()) {
                    type = TripTypeCode.valueOf(display.name());
                }
            }
            if (type == null || seen.contains(type)) {
                continue;
            }
            seen.add(type);
            TripTypeCode code = type;
            launch(details, details.getDispatcher(), (s, c) -> TripDetailsFetchKt.run(details, code, WELL, trip.getTripID(), c));
            int headers = details.getDetails_header_max_count().getValue();
            int rows = details.getDetails_data_max_count().getValue();
            assertTrue(headers > 1);
            assertTrue(rows > 0);
            switch (type) {
                case Stroke:
                    assertEquals(trip.getTripID(), details.getDetails().getValue().getTripId());
                    assertEquals(headers, details.getDetails().getValue().getHeaders().size());
                    assertFalse(details.getDetails().getValue().getRowData().get(0).getTime().isEmpty());
                    break;
                case Tank:
                    assertEquals(trip.getTripID(), details.getTankDetails().getValue().getTripId());
                    assertEquals(rows, details.getTankDetails().getValue().getRowData().size());
                    assertFalse(details.getTankDetails().getValue().getRowData().get(0).getBitDepthFt().isEmpty());
                    break;
                default:
                    assertEquals(trip.getTripID(), details.getContinuousDetails().getValue().getTripId());
                    assertFalse(details.getContinuousDetails().getValue().getRowData().get(0).getTime().isEmpty());
                    break;
            }
        }
        assertEquals(3, seen.size());
    }
}
