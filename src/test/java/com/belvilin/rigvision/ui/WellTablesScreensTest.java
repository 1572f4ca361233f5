package com.belvilin.rigvision.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.PipeTallyAdapter;
import app.di.StubSession;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.APipeTallyCellItem;
import com.belvilin.rigvision.data.APipeTallyCellItem.Companion.PipeTallyCellColor;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * J12-J16, the well's tables, from the launcher: sign in, tap a well in the list, its dashboard,
 * then the dashboard's tile for each table.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WellTablesScreensTest {
    // the dashboard's tile kinds (WellDataMenuClickListener)
    private static final int SURVEYS = 1, SUMMARY = 2, HISTORY = 3, PIPE_TALLY = 6, TRIPS = 9, NOTES = 10;
    private ScreenSession app;
    private FragmentActivity main;

    @Before
    public void start() throws Exception {
        app = new ScreenSession();
        main = dashboard();
    }

    @After
    public void stop() { app.stop(); }

    /** Signs in as the driller, taps Patriot 12 in the wells list, then opens its dashboard. */
    private FragmentActivity dashboard() throws Exception {
        return dashboard(app.signIn("driller", "drill123"), "Patriot 12", 101);
    }

    /** Taps the rig's well in the wells list, then opens its dashboard. */
    private static FragmentActivity dashboard(FragmentActivity main, String rig, int wellId) throws Exception {
        AWellsFragment wells = (AWellsFragment) ScreenSession.current(main);
        StubSession.await(() -> wells.getViewModel().getItems().getValue().size() == 2);
        ScreenSession.settle();
        View row = StartJobTest.withText(main.getWindow().getDecorView(), rig);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ScreenSession.settle();
        assertTrue(ScreenSession.current(main) instanceof AWellInfoFragment);
        // the dashboard destination with the arguments the well's screens pass it
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("wellId", wellId);
        args.putString("label", rig);
        args.putString("alertTimeStamp", "");
        ScreenSession.nav(main).navigate(R.id.bottomSideNavTimeFragment, args);
        ScreenSession.settle();
        assertTrue(ScreenSession.current(main) instanceof AWellDataFragment);
        return main;
    }

    /** Taps the dashboard tile whose click listener is the dashboard's listener of that kind. */
    private <T> T tapTile(int kind, Class<T> screen) throws Exception {
        View tile = findView(main.getWindow().getDecorView(), v -> {
            View.OnClickListener l = Shadows.shadowOf(v).getOnClickListener();
            return l instanceof handlers.WellDataClickListener && ((handlers.WellDataClickListener) l).listener.kind == kind;
        });
        assertNotNull("tile " + kind, tile);
        tile.performClick();
        ScreenSession.settle();
        return screen.cast(ScreenSession.current(main));
    }

    private void back() throws Exception {
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
    }

    interface ViewTest { boolean test(View v); }

    static View findView(View v, ViewTest t) {
        if (t.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findView(((ViewGroup) v).getChildAt(i), t);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T> T find(View root, Class<T> type) {
        return type.cast(findView(root, type::isInstance));
    }

    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The texts of the list's row at a position on screen. */
    static List<String> row(RecyclerView list, int i) {
        return texts(list.getChildAt(i), new ArrayList<>());
    }

    private static List<String> column(List<?> cells, int col) {
        List<String> out = new ArrayList<>();
        for (int i = col; i < cells.size(); i += 9) out.add(((APipeTallyCellItem) cells.get(i)).getContents());
        return out;
    }

    /**
     * J12: the tally the server computed fills the grid, BHA first, joints numbered in order; the
     * Descending button reverses it; the joints the live bit depth has passed turn white. Another
     * well's tally shows that well's bit depth (none until it comes), never the first well's.
     */
    @Test
    public void pipeTallyFollowsTheOrderToggleAndTheBitDepth() throws Exception {
        APipeTallyFragment first = tapTile(PIPE_TALLY, APipeTallyFragment.class);
        RecyclerView grid = find(first.requireView(), RecyclerView.class);
        StubSession.await(() -> grid.getAdapter().getItemCount() > 9);
        ScreenSession.settle();
        ScreenSession.screenshot(main, "pipe_tally");
        List<?> cells = ((PipeTallyAdapter) grid.getAdapter()).items;
        List<String> numbers = column(cells, 0), types = column(cells, 8);
        // the first row on screen: item, joint, stand, (in/out), length, pipe length, total, description, type
        List<String> firstRow = new ArrayList<>();
        for (int i = 0; i < 9; i++) firstRow.add(((TextView) grid.getChildAt(i).findViewById(R.id.tally_cell_text)).getText().toString());
        firstRow.remove(3);
        assertEquals(List.of("0", "0", "", "1.1", "0.0", "1.1", "8 3/4in PDC bit", "BHA"), firstRow);
        assertTrue(types.contains("Drill Pipe"));
        assertEquals("Inactive", types.get(types.size() - 1));
        for (int i = 0; i < numbers.size(); i++) assertEquals(String.valueOf(i), numbers.get(i));

        main.getWindow().getDecorView().findViewById(R.id.depth_joint_toggle_button).performClick();
        ScreenSession.settle();
        List<String> descending = column(((PipeTallyAdapter) grid.getAdapter()).items, 0);
        assertEquals(String.valueOf(numbers.size() - 1), descending.get(0));
        assertEquals("0", descending.get(descending.size() - 1));
        main.getWindow().getDecorView().findViewById(R.id.joint_depth_toggle_button).performClick();
        ScreenSession.settle();
        assertEquals("0", column(((PipeTallyAdapter) grid.getAdapter()).items, 0).get(0));

        // the well's data cache, shared with the well's other screens, brings the live bit depth
        // (shown above the grid): opened again, the tally colours from it, and every joint in the
        // string (shorter than the hole, the rest is kelly down) is white, none dark grey
        StubSession.await(() -> first.getPipeTallyViewModel().depthLive.getValue() != null);
        float depth = (Float) first.getPipeTallyViewModel().depthLive.getValue();
        assertTrue(texts(first.requireView(), new ArrayList<>()).contains(getString(R.string.pipe_tally_joint) + " " + depth + " " + getString(R.string.pipe_tally_total)));
        back();
        APipeTallyFragment again = tapTile(PIPE_TALLY, APipeTallyFragment.class);
        StubSession.await(() -> {
            List<?> now = (List<?>) again.getPipeTallyViewModel().cellsLive.getValue();
            return !now.isEmpty() && ((APipeTallyCellItem) now.get(0)).getCellColor() == PipeTallyCellColor.WHITE;
        });
        for (Object cell : (List<?>) again.getPipeTallyViewModel().cellsLive.getValue()) {
            assertEquals(PipeTallyCellColor.WHITE, ((APipeTallyCellItem) cell).getCellColor());
        }
        ScreenSession.settle();
        ScreenSession.screenshot(main, "pipe_tally_depth");

        // another well (Patriot 7, TD 9000 ft) picked from the list: its tally shows nothing until
        // its own bit depth comes, never the first well's. The stand-in samples every 10 s: picked
        // 4 s into one, the well's first record comes with the next
        back();
        back();
        back();
        while (System.currentTimeMillis() / 1000 % 10 != 4) Thread.sleep(100);
        dashboard(main, "Patriot 7", 102);
        APipeTallyFragment other = tapTile(PIPE_TALLY, APipeTallyFragment.class);
        Float shown = (Float) other.getPipeTallyViewModel().depthLive.getValue();
        assertTrue(depth + " then " + shown, shown == null || shown <= 9000);
        ScreenSession.screenshot(main, "pipe_tally_other_well_opened");
        StubSession.await(() -> other.getPipeTallyViewModel().depthLive.getValue() != null);
        ScreenSession.settle();
        ScreenSession.screenshot(main, "pipe_tally_other_well");
        float otherDepth = (Float) other.getPipeTallyViewModel().depthLive.getValue();
        assertTrue(depth + " then " + otherDepth, otherDepth <= 9000);
        assertTrue(texts(other.requireView(), new ArrayList<>()).contains(getString(R.string.pipe_tally_joint) + " " + otherDepth + " " + getString(R.string.pipe_tally_total)));
        // the tally, loaded before that record, coloured from it: the bit's row in the hole
        StubSession.await(() -> ((APipeTallyCellItem) ((List<?>) other.getPipeTallyViewModel().cellsLive.getValue()).get(0)).getCellColor() != PipeTallyCellColor.DARK_GRAY);
    }

    private String getString(int id) {
        return main.getString(id);
    }

    /**
     * J13: the summary lists the server's hours per activity; its Charts menu item opens the charts
     * page, whose script (built by the app from the summary, handed to charts.html once the page
     * has loaded) carries those rows and then shows the pie charts; the history lists each
     * activity's start time with its cells.
     */
    @Test
    public void rigActivitySummaryChartsAndHistory() throws Exception {
        ARigActivitySummaryFragment summary = tapTile(SUMMARY, ARigActivitySummaryFragment.class);
        RecyclerView list = find(summary.requireView(), RecyclerView.class);
        StubSession.await(() -> list.getChildCount() == 5);
        ScreenSession.screenshot(main, "rig_activity_summary");
        // the server's summary: five activities with their hours (which grow as the well drills on)
        List<com.belvilin.rigvision.data.ARigActivitySummaryItem> items =
                (List<com.belvilin.rigvision.data.ARigActivitySummaryItem>) summary.getViewModel().dataView.getValue();
        String[] names = {"2-0 Drilling", "7-0 Rig Service", "6-0 Tripping", "5-0 Circulating", "8-0 Repair Rig"};
        StringBuilder pie = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            assertEquals(List.of(names[i], items.get(i).getHours() + " h"), row(list, i));
            pie.append("['").append(names[i].replace('-', '.')).append("',").append(items.get(i).getHours()).append("],");
        }
        assertTrue(items.get(0).getHours() > 100);

        // the toolbar's Charts action shows once the summary has loaded (an activity has hours);
        // tapped, it opens the charts page
        StubSession.await(() -> main.findViewById(R.id.menu_charts) != null && main.findViewById(R.id.menu_charts).isShown());
        main.findViewById(R.id.menu_charts).performClick();
        ScreenSession.settle();
        ARigActivityChartsFragment charts = (ARigActivityChartsFragment) ScreenSession.current(main);
        WebView web = find(charts.requireView(), WebView.class);
        StubSession.await(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        ShadowWebView page = Shadows.shadowOf(web);
        assertEquals("file:///android_asset/charts.html", page.getLastLoadedUrl());
        // the page has loaded (the WebView's part): the app builds the chart script from the summary
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        String script = page.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("let barChartData = [['Activity',\n'Hours',\n{role: 'style'},\n{ role: 'annotation' }],"
                + "['2.0 Drilling'," + items.get(0).getHours() + ",'color: rgb(255, 149, 0)'," + items.get(0).getHours() + "],"
                + "['7.0 Rig Service'," + items.get(1).getHours() + ",'color: rgb(255, 185, 40)'," + items.get(1).getHours() + "],"));
        assertTrue(script, script.contains("let pieChartData = \n            [['Activity',\n            'Hours'],\n        " + pie + "]"));
        // five activities: 250 px of bars; the functions the script calls are defined with it
        assertTrue(script.contains("document.getElementById(\"barchart_div_portrait\").style.height =\n                    \"250px\""));
        for (String f : new String[]{"drawBarChartPortrait", "drawBarChartLandscape", "drawPieChartPortrait", "drawPieChartLandscape", "showPieCharts", "hideBarCharts"}) {
            assertTrue(f, script.contains("function " + f + "()"));
        }
        // the script has run: the pie charts are shown (the default), their button checked
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals("showPieCharts();hideBarCharts();", page.getLastEvaluatedJavascript());
        ScreenSession.screenshot(main, "rig_activity_charts");
        // Bar chart: the page reloads, and once it has run the script again it shows the bars
        StartJobTest.withText(charts.requireView(), "Bar chart").performClick();
        ScreenSession.settle();
        assertEquals("location.reload();", page.getLastEvaluatedJavascript());
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals("showBarCharts();hidePieCharts();", page.getLastEvaluatedJavascript());
        back();
        back();

        ARigActivityHistoryFragment history = tapTile(HISTORY, ARigActivityHistoryFragment.class);
        RecyclerView cells = find(history.requireView(), RecyclerView.class);
        StubSession.await(() -> cells.getAdapter() != null && cells.getAdapter().getItemCount() > 6);
        ScreenSession.settle();
        ScreenSession.screenshot(main, "rig_activity_history");
        List<String> starts = (List<String>) history.getHistoryViewModel().activityItemsView.getValue();
        assertEquals(starts.size() * 6, cells.getAdapter().getItemCount());
        List<String> shown = texts(history.requireView(), new ArrayList<>());
        assertTrue(shown.containsAll(List.of("2", "Drilling", "0.0", "1600.0")));
    }

    /** J14: the notes of the well's time range; the Depth button shows each note's depth in place of its time. */
    @Test
    public void notesShowTimeThenDepth() throws Exception {
        AWellNotesFragment notes = tapTile(NOTES, AWellNotesFragment.class);
        RecyclerView list = find(notes.requireView(), RecyclerView.class);
        StubSession.await(() -> list.getChildCount() > 3);
        ScreenSession.screenshot(main, "well_notes");
        List<String> first = row(list, 0);
        assertEquals("Survey 93 ft: inc 0.44 deg, azi 175.57 deg", first.get(0));
        assertEquals(3, first.size());
        assertTrue(first.get(2), first.get(2).matches("12/\\d\\d/2026 \\d\\d:\\d\\d:\\d\\d [AP]M"));
        StartJobTest.withText(main.getWindow().getDecorView(), "Depth").performClick();
        ScreenSession.settle();
        assertEquals(List.of("Survey 93 ft: inc 0.44 deg, azi 175.57 deg", "93.00 ft"), row(list, 0));
    }

    /** J15: the first page of 100 surveys, sorted by depth by the server. */
    @Test
    public void surveysFirstPageByDepth() throws Exception {
        AWellSurveysFragment surveys = tapTile(SURVEYS, AWellSurveysFragment.class);
        RecyclerView list = find(surveys.requireView(), RecyclerView.class);
        StubSession.await(() -> list.getAdapter().getItemCount() > 0);
        ScreenSession.settle();
        ScreenSession.screenshot(main, "well_surveys");
        assertEquals(100, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).toString(), row(list, 0).containsAll(List.of("93.0 ft", "Inc 0.4°")));
        assertTrue(row(list, 1).contains("186.0 ft"));
        list.scrollToPosition(99);
        ScreenSession.settle();
        assertTrue(row(list, list.getChildCount() - 1).contains("9300.0 ft"));
    }

    /** J16: the trips list; each trip opens its details, parsed by its type into that type's table. */
    @Test
    public void tripsOpenTheirDetailsByType() throws Exception {
        AWellTripsFragment trips = tapTile(TRIPS, AWellTripsFragment.class);
        RecyclerView list = find(trips.requireView(), RecyclerView.class);
        StubSession.await(() -> list.getChildCount() == 3);
        ScreenSession.screenshot(main, "well_trips");
        assertEquals(List.of("Trip", "1 - Tank mode - Out of Hole", "Start depth", "2240"), row(list, 0).subList(0, 4));
        assertEquals(List.of("Trip", "2 - Stroke mode - In Hole", "Start depth", "5360"), row(list, 1).subList(0, 4));
        assertEquals(List.of("Trip", "3 - Continuous mode - Out of Hole", "Start depth", "8320"), row(list, 2).subList(0, 4));
        String[] types = {"Tank", "Stroke", "Continuous"};
        for (int i = 0; i < 3; i++) {
            find(ScreenSession.current(main).requireView(), RecyclerView.class).getChildAt(i).performClick();
            ScreenSession.settle();
            AWellTripDetailsFragment details = (AWellTripDetailsFragment) ScreenSession.current(main);
            assertEquals(types[i], details.getSharedViewModel().tripTypeCode.name());
            StubSession.await(() -> details.getRowCount() > 0);
            ScreenSession.settle();
            ScreenSession.screenshot(main, "trip_details_" + types[i]);
            List<String> shown = texts(details.requireView(), new ArrayList<>());
            assertEquals(i == 1, shown.contains("Strokes For Fill ()"));
            assertEquals(i != 1, shown.contains("Trip Tank 1 (BBL)"));
            back();
        }
    }
}
