package com.belvilin.rigvision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.di.StubSession;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AWellData;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J10 text screen grid and cell editor, J11 toolface dial and its settings, from a signed-in start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BoxesScreensTest {
    private ScreenSession app;

    @Before
    public void start() throws Exception {
        app = new ScreenSession();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Taps the view showing text (or the nearest clickable view around it). */
    private static void tap(View root, String text) throws Exception {
        View view = StartJobTest.withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static void settle() throws Exception {
        ScreenSession.settle();
        Thread.sleep(500);
        ScreenSession.settle();
    }

    /**
     * Signs in, taps the well in the list (its details open) and goes on to its dashboard, with the
     * arguments the app's well info hands the dashboard.
     */
    private FragmentActivity dashboard() throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AWellsFragment wells = (AWellsFragment) ScreenSession.current(main);
        StubSession.await(() -> wells.getViewModel().getItems().getValue().size() == 2);
        settle();
        tap(main.getWindow().getDecorView(), "Patriot 12");
        StubSession.await(() -> ScreenSession.current(main) instanceof AWellInfoFragment);
        Bundle args = new Bundle();
        args.putInt("wellId", 101);
        args.putString("label", "Patriot 12: Bluebonnet 2H");
        args.putString("alertTimeStamp", "");
        ScreenSession.nav(main).navigate(R.id.AWellDataFragment, args);
        settle();
        return main;
    }

    private static View screen(FragmentActivity main) {
        return ScreenSession.current(main).getView();
    }

    /** The newest record the well's data cache holds, as the screens read it. */
    private static AWellData latest(AWellDataCacheViewModel cache) {
        return (AWellData) cache.timeDataLive.getValue();
    }

    private static String latestValue(AWellDataCacheViewModel cache, String paramName) {
        AWellData data = latest(cache);
        int index = data.getParamNames().indexOf(paramName);
        return index < 0 ? null : data.getRecords().get(0).getValues().get(index);
    }

    /** A cell of the text screen: its root view (tagged with its index) holding label, value and unit. */
    private static ViewGroup cell(View root, String label) {
        View view = StartJobTest.withText(root, label);
        while (view.getTag() == null) {
            view = (View) view.getParent();
        }
        return (ViewGroup) view;
    }

    private static TextView labelOf(ViewGroup cell) {
        return cell.findViewById(R.id.llSummaryPgAcItem);
    }

    private static String valueOf(ViewGroup cell) {
        return ((TextView) cell.findViewById(R.id.tvSummaryTitle)).getText().toString();
    }

    /** The colour a view's background is drawn in, at its left edge. */
    private static int backgroundColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(3, view.getHeight() / 2);
    }

    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The field that follows a label in a form. */
    private static View after(View root, String label) {
        View view = StartJobTest.withText(root, label);
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent.getChildAt(parent.indexOfChild(view) + 1);
    }

    /**
     * J10: the text screen shows the server's latest values; a cell edited in the cell editor (its
     * high alarm set below the value) is saved, shows its parameter's name and the alarm colour, and
     * comes back from the server when the screen is opened again.
     */
    @Test
    public void textScreenShowsLatestValuesAndSavesAnEditedCell() throws Exception {
        FragmentActivity main = dashboard();
        tap(screen(main), "Drilling");
        ABoxesFragment boxes = (ABoxesFragment) ScreenSession.current(main);
        AWellDataCacheViewModel cache = boxes.getCacheViewModel();
        StubSession.await(() -> latest(cache) != null && StartJobTest.withText(screen(main), "WOB") != null
                && valueOf(cell(screen(main), "Hole Depth")).equals(latestValue(cache, "DMEA"))
                && valueOf(cell(screen(main), "WOB")).equals(latestValue(cache, "WOB")));
        assertEquals(6, ((ViewGroup) cell(screen(main), "WOB").getParent()).getChildCount()
                + ((ViewGroup) cell(screen(main), "ROP").getParent()).getChildCount());
        ScreenSession.screenshot(main, "j10_text_screen");
        TextView wobLabel = labelOf(cell(screen(main), "WOB"));
        assertEquals(Color.BLACK, wobLabel.getCurrentTextColor());

        doubleTap(cell(screen(main), "WOB"));
        settle();
        assertTrue(ScreenSession.current(main) instanceof ABoxesEditCellFragment);
        EditText high = (EditText) after(screen(main), "High alarm");
        StubSession.await(() -> high.getText().toString().equals("35.0"));
        high.setText("5");
        ScreenSession.screenshot(main, "j10_cell_editor");
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_edit));
        settle();
        StubSession.await(() -> ScreenSession.current(main) instanceof ABoxesFragment);
        assertTrue(app.server.requests().contains("POST /api/textscreens/201/save"));
        ViewGroup wob = cell(screen(main), "Weight on Bit");
        assertEquals(Color.WHITE, labelOf(wob).getCurrentTextColor());
        assertEquals(Color.parseColor("#FFB71C1C"), backgroundColour(labelOf(wob)));
        // the other cells keep their own colours
        assertEquals(Color.BLACK, labelOf(cell(screen(main), "ROP")).getCurrentTextColor());
        ScreenSession.screenshot(main, "j10_text_screen_saved");

        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        int gets = (int) app.server.requests().stream().filter("GET /api/textscreens/201"::equals).count();
        tap(screen(main), "Drilling");
        StubSession.await(() -> app.server.requests().stream().filter("GET /api/textscreens/201"::equals).count() > gets
                && StartJobTest.withText(screen(main), "Weight on Bit") != null);
        assertEquals(Color.WHITE, labelOf(cell(screen(main), "Weight on Bit")).getCurrentTextColor());
    }

    /**
     * J11: the dial draws the latest toolface reading of the well's data (the magnetic one below the
     * inclination threshold, else the gravity one); a setting saved in the settings screen changes
     * the dial and comes back from the server in a new session.
     */
    @Test
    public void toolfaceDrawsLatestReadingAndSavedSettingComesBack() throws Exception {
        FragmentActivity main = dashboard();
        tap(screen(main), "Toolface");
        AWellToolfaceFragment toolfaceScreen = (AWellToolfaceFragment) ScreenSession.current(main);
        AWellDataCacheViewModel cache = (AWellDataCacheViewModel) toolfaceScreen.dataCacheViewModel.getValue();
        AToolface dial = screen(main).findViewById(R.id.toolface);
        StubSession.await(() -> dial.compassDirection != null && latest(cache) != null);
        settle();
        String shownTf = Double.parseDouble(latestValue(cache, "SINC_157")) < dial.inclinationThreshold ? "SMTF_157" : "SGTF_157";
        StubSession.await(() -> dial.lastDirection != null
                && Math.abs(dial.lastDirection - Float.parseFloat(latestValue(cache, shownTf))) < 1.0f);
        assertTrue(dial.showCompassDial);
        assertEquals(10, dial.gridSections);
        ScreenSession.screenshot(main, "j11_toolface");

        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.action_edit_cache));
        settle();
        assertTrue(ScreenSession.current(main) instanceof AToolfaceConfigEditFragment);
        CheckBox marine = (CheckBox) StartJobTest.withText(screen(main), "Show marine dial");
        assertTrue(marine.isChecked());
        marine.performClick();
        ScreenSession.screenshot(main, "j11_toolface_settings");
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_save));
        settle();
        StubSession.await(() -> ScreenSession.current(main) instanceof AWellToolfaceFragment);
        assertTrue(app.server.requests().contains("POST /api/wells/101/toolfaceconfig/save"));
        AToolface after = screen(main).findViewById(R.id.toolface);
        assertFalse(after.showCompassDial);
        ScreenSession.screenshot(main, "j11_toolface_saved");

        FragmentActivity again = dashboard();
        tap(screen(again), "Toolface");
        AToolface reopened = screen(again).findViewById(R.id.toolface);
        StubSession.await(() -> reopened.getVisibility() == View.VISIBLE);
        assertFalse(reopened.showCompassDial);
    }
}
