/*
 * Checks the pipe tally's row colouring once a bit depth and block position are known. The test
 * loads the tally for one well, picks a joint and feeds well data whose bit depth falls just short
 * of that joint's total length. It then rebuilds the tally and checks three things: the selected
 * cell, each row's colour and item number, and that exactly one Kelly row exists. The launch and
 * column helpers wrap coroutine launching and cell-grid slicing.
 */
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
 * J12's colouring rule with a bit position (the screens' test, WellTablesScreensTest, runs the jobs
 * from the launcher; the well's live data carries no block position there).
 */
@RunWith(RobolectricTestRunner.class)
public class WellTablesJobTest {
    /**
     * The well whose tally and data the session serves.
     */
    private static final int WELL = 101;
    private StubSession stub;

    @Before
    public void start() throws Exception {
        // A fresh session for each test, so no state carries between tests.
        stub = new StubSession();
        // The sign-in must come before any view model is fetched from the session.
        stub.signInAsDriller();
    }

    @After
    public void stop() {
        // Tears down the session created in start.
        stub.stop();
    }

    /** Launches a loader in the view model's scope on its dispatcher, as the screens do, and waits for it. */
    private static Job launch(androidx.lifecycle.ViewModel vm, kotlin.coroutines.CoroutineContext dispatcher,
            Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body) {
        // Starts the loader at once on the given dispatcher inside the view model's scope, so
        // clearing the model cancels it.
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), dispatcher, CoroutineStart.DEFAULT, body);
        // Blocks until the job has finished, whether normally or by failure.
        StubSession.await(job::isCompleted);
        StubSession.await(() -> true);
        return job;
    }

    /**
     * The tally grid is laid out row by row with 9 cells per row.
     */
    private static List<String> column(List<APipeTallyCellItem> cells, int col) {
        List<String> out = new ArrayList<>();
        // For column 2 over 27 cells this reads cells 2, 11 and 20.
        for (int i = col; i < cells.size(); i += 9) {
            out.add(cells.get(i).getContents());
        }
        return out;
    }

    @Test
    public void j12BitJointRedAndItsStandGrey() {
        APipeTallyViewModel vm = stub.viewModel(APipeTallyViewModel.class);
        vm.loadPipeTally(WELL);
        // Any response is accepted; the test only needs the first one loaded.
        APipeTallyResponse response = StubSession.awaitValue(vm.responseView, r -> true);
        APipeTallyItem bitJoint = null;
        for (APipeTallyItem item : response.getItems()) {
            // Takes the first type 1 item whose joint number leaves 1 when divided by 3 and is
            // above 3, such as 4 or 7. If none matches, bitJoint stays null and the next line
            // fails.
            if (item.getType() == 1 && item.getJointNumber() % 3 == 1 && item.getJointNumber() > 3) {
                bitJoint = item;
                break;
            }
        }
        // A joint with a total length of 93.5 gives a depth of 92.5.
        float depth = bitJoint.getTotalLength() - 1;
        // block position above the kelly length: the Kelly row is added but not marked
        float block = response.getKellyLengthFT() + 20;
        // There is one record, and its values are strings in channel order: DBTM is the depth,
        // BPOS is the block and DMEA is the depth plus 10.
        AWellData data = new AWellData(List.of("DBTM", "BPOS", "DMEA"),
                List.of(new AWellRecord(0, 0, OffsetDateTime.now(), List.of(String.valueOf(depth), String.valueOf(block), String.valueOf(depth + 10)))));
        assertTrue(vm.updateWellData(data, "Hole", "Bit", "ft"));
        // The text is built from the prefix, the depth's float string and the unit, for example
        // "Bit 92.5 ft".
        StubSession.await(() -> ("Bit " + depth + " ft").equals(vm.depthTextView.getValue()));
        vm.updatePipeTally("In", "Out", true);
        // The row is looked up by the item's position in the rebuilt list.
        int row = vm.items.indexOf(bitJoint);
        // The selected index is the row's first cell, with 9 cells per row, so row 5 gives 45. The
        // wait skips the negative value that means nothing is selected.
        assertEquals(Integer.valueOf(row * 9), StubSession.awaitValue(vm.selectedIndexView, i -> (Integer) i >= 0));
        List<APipeTallyItem> items = vm.items;
        int kellies = 0;
        for (int i = 0; i < items.size(); i++) {
            APipeTallyItem item = items.get(i);
            // Rebuilding renumbers the items so that each item's number equals its position.
            assertEquals(i, item.getItemNumber());
            kellies += item.isKelly() ? 1 : 0;
            // Rows above the bit are white and the bit row is red. Below it, type 2 rows are
            // white, rows in the bit joint's stand are light grey, and all others are dark grey.
            PipeTallyCellColor expected = i < row ? PipeTallyCellColor.WHITE : i == row ? PipeTallyCellColor.RED
                    : item.getType() == 2 ? PipeTallyCellColor.WHITE
                    : item.getStandNumber().equals(bitJoint.getStandNumber()) ? PipeTallyCellColor.LIGHT_GRAY : PipeTallyCellColor.DARK_GRAY;
            assertEquals("row " + i, expected, item.getPipeTallyCellColor());
        }
        // The Kelly row appears only once.
        assertEquals(1, kellies);
    }

}
