package com.belvilin.rigvision.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MainWellActivityBinding;
import app.di.StubSession;

import com.belvilin.rigvision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChartsScreensTest {
    private ScreenSession app;

    @Before
    public void start() throws Exception { app = new ScreenSession(); }

    @After
    public void stop() { app.stop(); }

    static View withTextContaining(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = withTextContaining(((ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View clickableAncestor(View v) {
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    static void dump(View v, String ind) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "#" + v.getId(); }
        System.out.println("V " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() != 0 ? " vis=" + v.getVisibility() : "") + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v.hasOnClickListeners() ? " CLICK" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static android.widget.Spinner spinnerWith(View v, String label) {
        if (v instanceof android.widget.Spinner) {
            android.widget.Spinner sp = (android.widget.Spinner) v;
            for (int i = 0; i < sp.getCount(); i++) if (String.valueOf(sp.getItemAtPosition(i)).equals(label)) return sp;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.Spinner f = spinnerWith(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    private static void step(String what, ThrowingRunnable r) {
        try { r.run(); System.out.println("OK " + what); }
        catch (Throwable t) { System.out.println("FAIL " + what + " " + t); t.printStackTrace(System.out); }
    }
    interface ThrowingRunnable { void run() throws Exception; }

    @Test
    public void probe() throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AWellsFragment wells = (AWellsFragment) ScreenSession.current(main);
        StubSession.await(() -> wells.getViewModel().getItems().getValue().size() == 2);
        ScreenSession.settle();
        View row = withTextContaining(main.getWindow().getDecorView(), "Bluebonnet");
        clickableAncestor(row).performClick();
        step("info", () -> { ScreenSession.settle(); });
        System.out.println("NOW " + ScreenSession.current(main));
        MainWellActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        step("dashboard", () -> { binding.bottomNavigation.setSelectedItemId(R.id.AWellDataFragment); ScreenSession.settle(); Thread.sleep(500); ScreenSession.settle(); });
        System.out.println("NOW " + ScreenSession.current(main));
        step("shot dash", () -> ScreenSession.screenshot(main, "c_dash"));
        step("dump", () -> dump(main.getWindow().getDecorView(), ""));
        step("chart", () -> {
            View chartRow = withTextContaining(main.getWindow().getDecorView(), "Drilling time log");
            clickableAncestor(chartRow).performClick();
            ScreenSession.settle(); Thread.sleep(1000); ScreenSession.settle();
        });
        System.out.println("NOW " + ScreenSession.current(main));
        step("shot chart", () -> ScreenSession.screenshot(main, "c_chart"));
        step("dump2", () -> dump(main.getWindow().getDecorView(), ""));
        step("wait data", () -> { for (int i = 0; i < 20; i++) { ScreenSession.settle(); Thread.sleep(300); } });
        step("shot chart2", () -> ScreenSession.screenshot(main, "c_chart2"));
        step("state", () -> {
            ARalmeTixFragment f = (ARalmeTixFragment) ScreenSession.current(main);
            System.out.println("CHART " + f.getRalmeTixViewModel().chart.getValue());
            System.out.println("TIMEDATA " + f.getWellDataCacheViewModel().timeData.getValue());
            System.out.println("DEPTHDATA " + f.getWellDataCacheViewModel().depthData.getValue());
            System.out.println("RANGE " + f.binding.ralmeTix.getDateRange().getValue());
            System.out.println("BOUNDS " + f.getWellDataCacheViewModel().dateBounds.getValue());
            System.out.println("PATHS " + f.getRalmeTixViewModel().timeBucketPaths.size() + " queue " + f.getWellDataCacheViewModel().bucketQueue);
            System.out.println("CONFIG " + f.getRalmeTixViewModel().chart.getValue().getConfig());
        });
        System.out.println("REQS " + app.server.requests());
        MainWellActivityBinding b2 = binding;
        step("menu", () -> {
            android.view.Menu m = b2.toolbar.getMenu();
            for (int i = 0; i < m.size(); i++) System.out.println("MENU " + m.getItem(i).getTitle() + " " + m.getItem(i).isChecked() + " " + m.getItem(i).isVisible());
        });
        step("config", () -> { b2.toolbar.getMenu().performIdentifierAction(R.id.menu_chart_config, 0); ScreenSession.settle(); ScreenSession.settle(); });
        System.out.println("NOW " + ScreenSession.current(main));
        step("shot config", () -> ScreenSession.screenshot(main, "c_config"));
        step("dump3", () -> dump(main.getWindow().getDecorView(), ""));
        step("range 4 hr", () -> {
            android.widget.Spinner sp = spinnerWith(main.getWindow().getDecorView(), "4 hr");
            for (int i = 0; i < sp.getCount(); i++) if (sp.getItemAtPosition(i).toString().equals("4 hr")) sp.setSelection(i);
            ScreenSession.settle();
            System.out.println("EDITED " + ((ARalmeTixConfigEditFragment) ScreenSession.current(main)).getConfigViewModel().configState.getValue());
        });
        step("back", () -> { main.getOnBackPressedDispatcher().onBackPressed(); ScreenSession.settle(); });
        step("save", () -> {
            androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("DIALOG " + d);
            d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 10; i++) { ScreenSession.settle(); }
        });
        System.out.println("NOW " + ScreenSession.current(main));
        step("shot after save", () -> ScreenSession.screenshot(main, "c_saved"));
        System.out.println("REQS " + app.server.requests());
    }
}
