package com.belvilin.rigvision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MainWellActivityBinding;
import app.di.StubSession;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ADepthBucketPath;
import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.data.ASpinnerItem;
import com.belvilin.rigvision.data.ATimeBucketPath;
import com.belvilin.rigvision.data.AWellNote;
import com.belvilin.rigvision.data.local.AWellDatabase;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J8 strip chart and J9 its settings, from the launcher through the wells list and the dashboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChartsScreensTest {
    private static final String SAVE = "POST /api/stripcharts/5d0c1a2e-0001-4a51-9a11-000000000301/save";
    private ScreenSession app;
    private FragmentActivity main;
    private MainWellActivityBinding frame;

    @Before
    public void start() throws Exception {
        app = new ScreenSession();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The row (the clickable view) holding the first text view whose text starts with the text. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.hasOnClickListeners()) return row;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that shows the text. */
    private void tap(String text) throws Exception {
        StubSession.await(() -> withText(main.getWindow().getDecorView(), text) != null);
        withText(main.getWindow().getDecorView(), text).performClick();
        ScreenSession.settle();
    }

    private <T> T awaitScreen(Class<T> type) {
        StubSession.await(() -> type.isInstance(ScreenSession.current(main)));
        return type.cast(ScreenSession.current(main));
    }

    private long count(String request) {
        return app.server.requests().stream().filter(request::equals).count();
    }

    /** Signs in as a driller, taps the well, opens its dashboard tab and taps the chart's row. */
    private ARalmeTixFragment openChart(String chart) throws Exception {
        main = app.signIn("driller", "drill123");
        tap("Bluebonnet");
        awaitScreen(AWellInfoFragment.class);
        frame = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        ScreenSession.tapBarItem(main, R.id.bottomSideNavTimeFragment);
        awaitScreen(AWellDataFragment.class);
        return reopen(chart);
    }

    /** Taps the chart's row on the dashboard shown now and waits for the chart from the server. */
    private ARalmeTixFragment reopen(String chart) throws Exception {
        tap(chart);
        ARalmeTixFragment screen = awaitScreen(ARalmeTixFragment.class);
        StubSession.await(() -> screen.getRalmeTixViewModel().chart.getValue() != null);
        return screen;
    }

    /** Opens the chart's settings from its menu. */
    private ARalmeTixConfigEditFragment settings() throws Exception {
        frame.toolbar.getMenu().performIdentifierAction(R.id.menu_chart_config, 0);
        ScreenSession.settle();
        ARalmeTixConfigEditFragment screen = awaitScreen(ARalmeTixConfigEditFragment.class);
        StubSession.await(() -> screen.getConfigViewModel().chartState.getValue() != null);
        return screen;
    }

    private static Spinner spinnerWith(View view, String label) {
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            for (int i = 0; i < spinner.getCount(); i++) {
                if (String.valueOf(spinner.getItemAtPosition(i)).equals(label)) return spinner;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Spinner found = spinnerWith(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the item in the settings' spinner that offers it. */
    private void choose(String label) throws Exception {
        StubSession.await(() -> spinnerWith(main.getWindow().getDecorView(), label) != null);
        Spinner spinner = spinnerWith(main.getWindow().getDecorView(), label);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(label)) spinner.setSelection(i);
        }
        ScreenSession.settle();
    }

    private void back() throws Exception {
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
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

    private static ARalmeTix chartOf(ARalmeTixFragment screen) {
        return (ARalmeTix) screen.getRalmeTixViewModel().chart.getValue();
    }

    /**
     * J8: the time chart shows the last two hours of the well's time (its configured range), the
     * cache fetches and stores that window's data from the server and the chart builds its traces
     * from them; the well's notes come with it; the main activity's realtime poll keeps bringing
     * newer data while the chart is open.
     */
    @Test
    public void timeChartShowsWellDataNotesAndRealtime() throws Exception {
        ARalmeTixFragment screen = openChart("Drilling time log");
        assertEquals(7_200_000L, chartOf(screen).getConfig().getTimeRange());
        StubSession.await(() -> screen.getWellDataCacheViewModel().dateBounds.getValue() != null);
        // the window ends at the well's last data and spans the configured two hours
        OffsetDateTime wellEnd = ((Range<OffsetDateTime>) screen.getWellDataCacheViewModel().dateBounds.getValue()).getUpper();
        StubSession.await(() -> !screen.binding.ralmeTix.getDateRange().getValue().getUpper().isBefore(wellEnd));
        Range<OffsetDateTime> window = screen.binding.ralmeTix.getDateRange().getValue();
        assertEquals(Duration.ofHours(2), Duration.between(window.getLower(), window.getUpper()));

        // the window's data are fetched (POST timedata), stored in the well's cache and drawn
        AWellDatabase db = screen.getRalmeTixViewModel().databaseFactory.getInstance(101);
        long from = window.getLower().toInstant().toEpochMilli();
        long to = window.getUpper().toInstant().toEpochMilli();
        String inWindow = "SELECT COUNT(*) FROM time_record WHERE timestamp >= " + from + " AND timestamp < " + to;
        // a sample every 10 s: 720 in the two hours
        for (int i = 0; i < 5 && count(db, inWindow) < 600; i++) ScreenSession.settle();
        StubSession.await(() -> count(db, inWindow) > 600);
        assertTrue(count("POST /api/wells/101/timedata") >= 2);
        StubSession.await(() -> screen.getRalmeTixViewModel().timeBucketPaths.size() >= 2);

        // the well's notes, as the server keeps them
        List<?> notes = (List<?>) screen.getRalmeTixViewModel().bucketRequests.getValue();
        assertTrue(notes.stream().anyMatch(n -> ((AWellNote) n).getNote().equals("Gas peak 180 units")));

        // realtime: the poll the main activity scheduled for the active well keeps asking for newer data
        long polls = count("POST /api/wells/101/realtimedata");
        StubSession.await(() -> count("POST /api/wells/101/realtimedata") >= polls + 2);
        ScreenSession.screenshot(main, "strip_chart_time");
    }

    /**
     * J8 by depth: the depth chart shows the last 1000 ft of the well (its configured range) and the
     * cache fetches and stores that window's data from the server (POST depthdata), a record a
     * foot, from which the chart builds its traces; opened again, it draws the stored buckets across
     * its window.
     */
    @Test
    public void depthChartShowsWellDepthData() throws Exception {
        ARalmeTixFragment screen = openChart("Gas by depth");
        StubSession.await(() -> screen.getWellDataCacheViewModel().maxDepth.getValue() != null);
        double maxDepth = (Double) screen.getWellDataCacheViewModel().maxDepth.getValue();
        StubSession.await(() -> screen.binding.ralmeTix.getDepthRange().getValue().getUpper() == (long) maxDepth);
        Range<Double> window = screen.binding.ralmeTix.getDepthRange().getValue();
        assertEquals(1000.0, window.getUpper() - window.getLower(), 1e-9);

        AWellDatabase db = screen.getRalmeTixViewModel().databaseFactory.getInstance(101);
        String inWindow = "SELECT COUNT(*) FROM depth_record WHERE hole_depth >= " + window.getLower() + " AND hole_depth < " + window.getUpper();
        for (int i = 0; i < 5 && count(db, inWindow) < 900; i++) ScreenSession.settle();
        StubSession.await(() -> count(db, inWindow) > 900);
        assertTrue(count("POST /api/wells/101/depthdata") >= 1);
        StubSession.await(() -> screen.getRalmeTixViewModel().depthBucketPaths.size() >= 1);
        ScreenSession.screenshot(main, "strip_chart_depth");

        // opened again, the chart draws the stored buckets across its window, to its shallow end
        back();
        awaitScreen(AWellDataFragment.class);
        ARalmeTixFragment reopened = reopen("Gas by depth");
        StubSession.await(() -> reopened.binding.ralmeTix.getDepthRange().getValue().getUpper() == (long) maxDepth);
        long lower = ((Range<Double>) reopened.binding.ralmeTix.getDepthRange().getValue()).getLower().longValue();
        StubSession.await(() -> {
            java.util.Set<?> paths = reopened.getRalmeTixViewModel().depthBucketPaths;
            synchronized (paths) {
                return paths.stream().anyMatch(p -> ((ADepthBucketPath) p).getFromDepth() <= lower && ((ADepthBucketPath) p).getToDepth() > lower);
            }
        });
        for (int i = 0; i < 8; i++) ScreenSession.settle();
        ScreenSession.screenshot(main, "strip_chart_depth_reopened");
    }

    /**
     * J9: the time range changed in the settings to six hours and kept through the prompt that
     * leaving with unsaved changes shows (POST save) comes back from the server on reopening, and
     * the chart then shows six hours, its traces drawn over the whole window.
     */
    @Test
    public void rangeSavedInSettingsShowsOnReopen() throws Exception {
        openChart("Drilling time log");
        ARalmeTixConfigEditFragment edit = settings();
        ScreenSession.screenshot(main, "strip_chart_settings");
        choose("6 hr");
        assertEquals(21_600_000L, edit.getConfigViewModel().configState.getValue().getTimeRange());
        long saves = count(SAVE);
        back();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.await(() -> count(SAVE) > saves);
        // the saved settings leave the settings and the chart under them
        awaitScreen(AWellDataFragment.class);

        ARalmeTixFragment reopened = reopen("Drilling time log");
        assertEquals(21_600_000L, chartOf(reopened).getConfig().getTimeRange());
        StubSession.await(() -> {
            Range<OffsetDateTime> window = reopened.binding.ralmeTix.getDateRange().getValue();
            return Duration.between(window.getLower(), window.getUpper()).equals(Duration.ofHours(6));
        });
        // the window's buckets (an hour each, stored when the chart was first open) are drawn
        OffsetDateTime lower = reopened.binding.ralmeTix.getDateRange().getValue().getLower();
        StubSession.await(() -> {
            java.util.Set<?> paths = reopened.getRalmeTixViewModel().timeBucketPaths;
            synchronized (paths) {
                return paths.stream().filter(p -> ((ATimeBucketPath) p).getToTime().isAfter(lower)).count() >= 6;
            }
        });
        for (int i = 0; i < 8; i++) ScreenSession.settle();
        ScreenSession.screenshot(main, "strip_chart_6h");
    }

    /**
     * J9 rules: leaving unchanged settings asks nothing and goes back to the chart; the form's Add
     * track button adds a track; the track list (the edit
     * item) is not opened over unsaved changes: the not-saved message shows instead.
     */
    @Test
    public void settingsAskOnlyAboutUnsavedChanges() throws Exception {
        openChart("Drilling time log");
        settings();
        back();
        awaitScreen(ARalmeTixFragment.class);
        assertNull(ShadowDialog.getLatestDialog());

        ARalmeTixConfigEditFragment edit = settings();
        // the form's button adds a blank track and saves nothing
        int tracks = edit.getConfigViewModel().configState.getValue().getTracks().size();
        long saves = count(SAVE);
        tap(main.getString(R.string.add_track));
        assertEquals(tracks + 1, edit.getConfigViewModel().configState.getValue().getTracks().size());
        assertEquals(saves, count(SAVE));
        choose("4 hr");
        frame.toolbar.getMenu().performIdentifierAction(R.id.menu_edit, 0);
        ScreenSession.settle();
        AlertDialog notSaved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notSaved.isShowing());
        assertEquals(main.getString(R.string.dialog_chart_not_saved_message), ((TextView) notSaved.findViewById(android.R.id.message)).getText().toString());
        assertTrue(ScreenSession.current(main) instanceof ARalmeTixConfigEditFragment);
    }

    private static EditText editWith(View view, String text) {
        if (view instanceof EditText && ((EditText) view).getText().toString().equals(text)) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static AColorPicker pickerWith(View view, String color) {
        if (view instanceof AColorPicker && color.equalsIgnoreCase(((AColorPicker) view).getSelectedColor())) return (AColorPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AColorPicker found = pickerWith(((ViewGroup) view).getChildAt(i), color);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the chart's settings, their track list (the edit item) and the Mechanics track's editor. */
    private void trackEditor() throws Exception {
        openChart("Drilling time log");
        settings();
        frame.toolbar.getMenu().performIdentifierAction(R.id.menu_edit, 0);
        ScreenSession.settle();
        awaitScreen(ARalmeTixConfigSelectFragment.class);
        tap("Mechanics");
        awaitScreen(ARalmeTixConfigTrackEditFragment.class);
    }

    /**
     * J9 track editor's Back: with nothing changed it goes back to the track list; with a trace's
     * maximum changed, and then with the scale changed, it asks first, and Discard leaves without
     * saving: the editor opened again shows the chart's track as it was.
     */
    @Test
    public void trackEditorBackAsksOnlyAboutUnsavedChanges() throws Exception {
        trackEditor();
        back();
        awaitScreen(ARalmeTixConfigSelectFragment.class);
        assertNull(ShadowDialog.getLatestDialog());

        long saves = count(SAVE);
        for (int change = 0; change < 2; change++) {
            tap("Mechanics");
            ARalmeTixConfigTrackEditFragment editor = awaitScreen(ARalmeTixConfigTrackEditFragment.class);
            // the ROP trace's maximum as the chart has it
            StubSession.await(() -> editWith(main.getWindow().getDecorView(), "200.0") != null);
            if (change == 0) editWith(main.getWindow().getDecorView(), "200.0").setText("100.0");
            else choose("Log".equals(editor.getViewModel().scale.getValue()) ? "Linear" : "Log");
            ScreenSession.settle();
            back();
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals(main.getString(R.string.dialog_unsaved_chart_title), ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ScreenSession.settle();
            awaitScreen(ARalmeTixConfigSelectFragment.class);
        }
        assertEquals(saves, count(SAVE));
    }

    /**
     * J9 tracks: from the settings' track list the first track's editor opens; its ROP trace gets a
     * new colour from the colour picker and a new maximum (its scale); the track's save posts the
     * chart (POST save) and on reopening the chart the trace comes back with that colour and scale and
     * is drawn from the well's data.
     */
    @Test
    public void traceColourSavedInTrackEditorShowsOnReopen() throws Exception {
        trackEditor();
        StubSession.await(() -> pickerWith(main.getWindow().getDecorView(), "#4CAF50") != null);
        ScreenSession.screenshot(main, "strip_chart_track_edit");

        // the ROP trace's colour: the picker's dialog, a touch a third across its field (green), OK
        AColorPicker picker = pickerWith(main.getWindow().getDecorView(), "#4CAF50");
        // the trace's row is laid out across the form, its colour swatch on the first screen
        assertTrue(((View) picker.getParent()).getWidth() > main.getWindow().getDecorView().getWidth() / 2);
        assertTrue(picker.getGlobalVisibleRect(new android.graphics.Rect()));
        // its Parameter picker: Cancel changes nothing, another parameter confirmed shows
        ADialogSpinner parameter = (ADialogSpinner) ((ViewGroup) picker.getParent()).getChildAt(1);
        String shown = parameter.getBinding().description.getText().toString();
        List<?> items = BoxesScreensTest.pick(main, parameter, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(shown, parameter.getBinding().description.getText().toString());
        // Rotary Torque: a parameter the well's stored data lacks, so the save's parameter check finds it
        ASpinnerItem<?> other = (ASpinnerItem<?>) items.stream().filter(i -> i.toString().equals("Rotary Torque")).findFirst().get();
        BoxesScreensTest.pick(main, parameter, items.indexOf(other), DialogInterface.BUTTON_POSITIVE);
        assertEquals(other.getName(), parameter.getBinding().description.getText().toString());
        picker.performClick();
        ScreenSession.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View field = picker.colorDialog.dialogBinding.colorPicker;
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, field.getWidth() / 3f, 0, 0);
        field.dispatchTouchEvent(touch);
        String picked = picker.colorDialog.hexColor;
        assertEquals("#00FF00", picked);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenSession.settle();
        assertEquals(picked, picker.getSelectedColor());
        // its scale: the maximum typed into the trace's field, 200 to 100
        EditText maximum = editWith((View) picker.getParent(), "200.0");
        maximum.setText("100.0");
        ScreenSession.settle();
        // the rest of the editor (the last row's fields, Delete track, Add trace) scrolls into view
        View add = withText(main.getWindow().getDecorView(), main.getString(R.string.add_trace));
        assertTrue(!add.getGlobalVisibleRect(new android.graphics.Rect()));
        View form = main.findViewById(R.id.track_edit_scroll_view);
        form.scrollTo(0, ((ViewGroup) form).getChildAt(0).getHeight());
        ScreenSession.settle();
        assertTrue(add.getGlobalVisibleRect(new android.graphics.Rect()));
        ScreenSession.screenshot(main, "strip_chart_track_edit_end");

        long saves = count(SAVE);
        frame.toolbar.getMenu().performIdentifierAction(R.id.menu_save_track, 0);
        ScreenSession.settle();
        StubSession.await(() -> count(SAVE) > saves);
        back();
        back();
        awaitScreen(ARalmeTixFragment.class);
        back();
        awaitScreen(AWellDataFragment.class);

        ARalmeTixFragment reopened = reopen("Drilling time log");
        ARalmeTixConfigTrack track = chartOf(reopened).getConfig().getTracks().get(0);
        assertEquals(picked, track.getTraces().get(0).getColor());
        assertEquals(100.0, track.getTraces().get(0).getMaximum(), 1e-9);
        assertEquals(other.getValue(), track.getTraces().get(0).getParamName());
        StubSession.await(() -> reopened.getRalmeTixViewModel().timeBucketPaths.size() >= 2);
        for (int i = 0; i < 8; i++) ScreenSession.settle();
        ScreenSession.screenshot(main, "strip_chart_trace_colour");
    }
}
