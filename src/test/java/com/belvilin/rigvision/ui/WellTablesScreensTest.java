package com.belvilin.rigvision.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.di.StubSession;
import com.belvilin.rigvision.R;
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

/** J12-J16, the well's tables, from the launcher through the well's dashboard tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WellTablesScreensTest {
    private ScreenSession app;

    @Before
    public void start() throws Exception { app = new ScreenSession(); }

    @After
    public void stop() { app.stop(); }

    static void dump(View v, String ind) {
        System.out.println("V " + ind + v.getClass().getSimpleName() + " " + name(v) + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v.hasOnClickListeners() ? " CLICK" : "") + (v.getVisibility() != View.VISIBLE ? " HIDDEN" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static String name2(android.content.Context c, int id) {
        try { return c.getResources().getResourceEntryName(id); } catch (Exception e) { return "#" + id; }
    }

    static String name(View v) {
        try { return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { return "#" + v.getId(); }
    }

    /** Signs in as the driller, opens Patriot 12 from the wells list, then its dashboard. */
    FragmentActivity dashboard() throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AWellsFragment wells = (AWellsFragment) ScreenSession.current(main);
        StubSession.await(() -> wells.getViewModel().getItems().getValue().size() == 2);
        ScreenSession.settle();
        View row = StartJobTest.withText(main.getWindow().getDecorView(), "Patriot 12");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ScreenSession.settle();
        assertTrue(ScreenSession.current(main) instanceof AWellInfoFragment);
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("wellId", 101);
        args.putString("label", "Patriot 12");
        args.putString("alertTimeStamp", "");
        ScreenSession.nav(main).navigate(R.id.AWellDataFragment, args);
        ScreenSession.settle();
        assertTrue(ScreenSession.current(main) instanceof AWellDataFragment);
        return main;
    }

    /** Taps the dashboard tile whose click listener is the dashboard's listener of that kind. */
    static void tapTile(FragmentActivity main, int kind) throws Exception {
        View tile = findView(main.getWindow().getDecorView(), v -> {
            View.OnClickListener l = Shadows.shadowOf(v).getOnClickListener();
            return l instanceof handlers.WellDataClickListener && ((handlers.WellDataClickListener) l).listener.kind == kind;
        });
        assertNotNull("tile " + kind, tile);
        tile.performClick();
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
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static String rowTexts(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) sb.append(texts(list.getChildAt(i), new ArrayList<>())).append('\n');
        return sb.toString();
    }

    @Test
    public void probe() throws Exception {
        FragmentActivity main = dashboard();
        View decor = main.getWindow().getDecorView();
        // J12
        StubSession.await(() -> app.server.requests().contains("POST /api/wells/101/realtimedata"));
        ScreenSession.settle();
        tapTile(main, 6);
        APipeTallyFragment pipe = (APipeTallyFragment) ScreenSession.current(main);
        StubSession.await(() -> !((List<?>) pipe.getPipeTallyViewModel().cellsLive.getValue()).isEmpty());
        ScreenSession.settle();
        try { StubSession.await(() -> pipe.getPipeTallyViewModel().depthLive.getValue() != null); } catch (Throwable t) { System.out.println("no depth " + t); }
        ScreenSession.settle();
        ScreenSession.screenshot(main, "t_pipe");
        RecyclerView rv = find(pipe.requireView(), RecyclerView.class);
        List<?> cells = ((app.adapter.PipeTallyAdapter) rv.getAdapter()).items;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cells.size(); i++) {
            com.belvilin.rigvision.data.APipeTallyCellItem c = (com.belvilin.rigvision.data.APipeTallyCellItem) cells.get(i);
            sb.append(c.getContents()).append('/').append(c.getCellColor()).append(i % 9 == 8 ? "\n" : " | ");
        }
        System.out.println("PIPE depth=" + pipe.getPipeTallyViewModel().depthLive.getValue() + " bit=" + pipe.getPipeTallyViewModel().bitPositionLive.getValue() + "\n" + sb);
        System.out.println("PIPE texts " + texts(pipe.requireView(), new ArrayList<>()));
        View desc = decor.findViewById(R.id.depth_joint_toggle_button);
        desc.performClick();
        ScreenSession.settle();
        cells = ((app.adapter.PipeTallyAdapter) rv.getAdapter()).items;
        System.out.println("PIPE DESC first " + ((com.belvilin.rigvision.data.APipeTallyCellItem) cells.get(0)).getContents() + " sel=" + pipe.getPipeTallyViewModel().selectedIndexLive.getValue());
        ScreenSession.screenshot(main, "t_pipe_desc");
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        // J13
        tapTile(main, 2);
        System.out.println("NOW " + ScreenSession.current(main));
        ScreenSession.screenshot(main, "t_summary");
        try {
            boolean ok = main.getWindow().getDecorView().findViewById(R.id.menu_charts) != null;
            System.out.println("charts menu view " + ok);
            android.view.Menu menu = Shadows.shadowOf(main).getOptionsMenu();
            for (int i = 0; menu != null && i < menu.size(); i++) System.out.println("menu item " + menu.getItem(i) + " vis " + menu.getItem(i).isVisible() + " " + name2(main, menu.getItem(i).getItemId()));
            android.view.Menu tm = ((androidx.appcompat.widget.Toolbar) decor.findViewById(R.id.toolbar)).getMenu();
            for (int i = 0; i < tm.size(); i++) System.out.println("toolbar item " + tm.getItem(i) + " vis " + tm.getItem(i).isVisible() + " " + name2(main, tm.getItem(i).getItemId()));
            System.out.println("options performed " + (menu != null && menu.performIdentifierAction(R.id.menu_charts, 0)));
            ScreenSession.settle();
            main.getOnBackPressedDispatcher();
            boolean handled = ((androidx.appcompat.widget.Toolbar) decor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_charts, 0);
            System.out.println("charts handled " + handled);
            ScreenSession.settle();
            System.out.println("NOW " + ScreenSession.current(main));
            WebView web = find(decor, WebView.class);
            System.out.println("web url " + Shadows.shadowOf(web).getLastLoadedUrl());
            System.out.println("client " + Shadows.shadowOf(web).getWebViewClient() + " js before " + Shadows.shadowOf(web).getLastEvaluatedJavascript());
            Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, Shadows.shadowOf(web).getLastLoadedUrl());
            ScreenSession.settle();
            System.out.println("JS " + Shadows.shadowOf(web).getLastEvaluatedJavascript());
            Shadows.shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
            System.out.println("JS2 " + Shadows.shadowOf(web).getLastEvaluatedJavascript());
            dump(decor, "");
            ScreenSession.screenshot(main, "t_charts");
            main.getOnBackPressedDispatcher().onBackPressed();
            ScreenSession.settle();
        } catch (Throwable t) { t.printStackTrace(System.out); }
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        System.out.println("NOW " + ScreenSession.current(main));
        tapTile(main, 3);
        ScreenSession.settle();
        ScreenSession.screenshot(main, "t_history");
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        // J14
        tapTile(main, 10);
        ScreenSession.screenshot(main, "t_notes");
        RecyclerView notes = find(ScreenSession.current(main).requireView(), RecyclerView.class);
        System.out.println("NOTES " + notes.getAdapter().getItemCount() + "\n" + rowTexts(notes));
        View depthButton = StartJobTest.withText(decor, "Depth");
        depthButton.performClick();
        ScreenSession.settle();
        System.out.println("NOTES depth\n" + rowTexts(notes));
        ScreenSession.screenshot(main, "t_notes_depth");
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        // J15
        tapTile(main, 1);
        RecyclerView surveys = find(ScreenSession.current(main).requireView(), RecyclerView.class);
        System.out.println("SURVEYS " + surveys.getAdapter().getItemCount());
        surveys.scrollToPosition(surveys.getAdapter().getItemCount() - 1);
        ScreenSession.settle();
        ScreenSession.settle();
        System.out.println("SURVEYS after scroll " + surveys.getAdapter().getItemCount() + " reqs " + app.server.requests());
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        // J16
        tapTile(main, 9);
        RecyclerView trips = find(ScreenSession.current(main).requireView(), RecyclerView.class);
        System.out.println("TRIPS " + rowTexts(trips));
        for (int i = 0; i < 3; i++) {
            try {
                trips.getChildAt(i).performClick();
                ScreenSession.settle();
                ScreenSession.settle();
                System.out.println("NOW " + ScreenSession.current(main));
                dump(ScreenSession.current(main).requireView(), "");
                ScreenSession.screenshot(main, "t_trip" + i);
            } catch (Throwable t) { t.printStackTrace(System.out); }
            main.getOnBackPressedDispatcher().onBackPressed();
            ScreenSession.settle();
            trips = find(ScreenSession.current(main).requireView(), RecyclerView.class);
        }
    }
}
