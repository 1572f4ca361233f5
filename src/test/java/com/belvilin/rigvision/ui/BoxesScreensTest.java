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

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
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
        ScreenSession.nav(main).navigate(R.id.bottomSideNavTimeFragment, args);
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
     * Taps the Parameter picker, turns its wheel to the item at the position (Robolectric can't
     * fling a NumberPicker: the wheel's listener is called) and taps the dialog's button; returns the
     * picker's items.
     */
    static List<?> pick(FragmentActivity main, ADialogSpinner spinner, int position, int button) throws Exception {
        spinner.performClick();
        settle();
        ADialogSpinner.DialogSpinnerFragment picker = (ADialogSpinner.DialogSpinnerFragment) main.getSupportFragmentManager().findFragmentByTag(spinner.getDialogTitle());
        picker.onValueChange(new android.widget.NumberPicker(main), picker.getSelectedIndex(), position + 1);
        ((androidx.appcompat.app.AlertDialog) picker.getDialog()).getButton(button).performClick();
        settle();
        return picker.getItems();
    }

    /**
     * J10: the text screen shows the server's latest values; in the cell editor the Parameter
     * picker's Cancel changes nothing and another parameter confirmed shows; a cell edited (its
     * high alarm set below the value) is saved, shows its parameter's name and the alarm colour, and
     * comes back from the server when the screen is opened again; the grid grown by two rows keeps
     * each new row's cells apart.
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
        ADialogSpinner parameter = WellTablesScreensTest.find(screen(main), ADialogSpinner.class);
        String shown = parameter.getBinding().description.getText().toString();
        List<?> items = pick(main, parameter, 0, android.content.DialogInterface.BUTTON_NEGATIVE);
        assertEquals(shown, parameter.getBinding().description.getText().toString());
        int other = items.get(0).toString().equals(shown) ? 1 : 0;
        pick(main, parameter, other, android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals(items.get(other).toString(), parameter.getBinding().description.getText().toString());
        // the cell's own parameter again
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(shown)) pick(main, parameter, i, android.content.DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(shown, parameter.getBinding().description.getText().toString());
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

        // a parameter the well's stored data lacks: the save asks first, and OK saves the cell
        doubleTap(cell(screen(main), "ROP"));
        settle();
        ADialogSpinner rop = WellTablesScreensTest.find(screen(main), ADialogSpinner.class);
        List<?> names = pick(main, rop, 0, android.content.DialogInterface.BUTTON_NEGATIVE);
        pick(main, rop, names.stream().map(String::valueOf).toList().indexOf("Rotary Torque"), android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_edit));
        settle();
        androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_param_warning_title), ((TextView) warning.findViewById(R.id.alertTitle)).getText().toString());
        int saves = (int) app.server.requests().stream().filter("POST /api/textscreens/201/save"::equals).count();
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.await(() -> app.server.requests().stream().filter("POST /api/textscreens/201/save"::equals).count() > saves
                && ScreenSession.current(main) instanceof ABoxesFragment && StartJobTest.withText(screen(main), "Rotary Torque") != null);

        // the grid grown by two rows in the edit sheet (Robolectric can't fling its wheel): a cell
        // edited in the first new row leaves the second new row as it was
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.action_edit_cache));
        settle();
        View sheet = ScreenSession.current(main).getParentFragmentManager().findFragmentByTag("ABoxesEditFragment").getView();
        ((app.databinding.BoxesBinding3) androidx.databinding.DataBindingUtil.getBinding(sheet)).rowsPicker.setValue(5);
        tap(sheet, main.getString(R.string.button_apply));
        StubSession.await(() -> ((ViewGroup) cell(screen(main), "Hole Depth").getParent()).getChildCount() == 5);
        doubleTap(((ViewGroup) cell(screen(main), "Hole Depth").getParent()).getChildAt(3));
        settle();
        pick(main, WellTablesScreensTest.find(screen(main), ADialogSpinner.class),
                names.stream().map(String::valueOf).toList().indexOf("Bit Depth"), android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(Shadows.shadowOf(main).clickMenuItem(R.id.menu_edit));
        settle();
        StubSession.await(() -> ScreenSession.current(main) instanceof ABoxesFragment
                && ((ViewGroup) cell(screen(main), "Hole Depth").getParent()).getChildCount() == 5);
        ViewGroup firstColumn = (ViewGroup) cell(screen(main), "Hole Depth").getParent();
        assertEquals("Bit Depth", labelOf((ViewGroup) firstColumn.getChildAt(3)).getText().toString());
        assertEquals("---", labelOf((ViewGroup) firstColumn.getChildAt(4)).getText().toString());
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
        // the realtime poll keeps adding records: the dial is compared with the newest one each time
        StubSession.await(() -> dial.lastDirection != null && Math.abs(dial.lastDirection - Float.parseFloat(latestValue(cache,
                Double.parseDouble(latestValue(cache, "SINC_157")) < dial.inclinationThreshold ? "SMTF_157" : "SGTF_157"))) < 1.0f);
        assertTrue(dial.showCompassDial);
        assertEquals(10, dial.gridSections);
        ScreenSession.screenshot(main, "j11_toolface");
        // a tap on the outer ring (the latest reading) at the dial's top right shows that reading
        float c = dial.getWidth() / 2f, d = c - dial.labelRadius - (c - dial.innerRadius - dial.labelRadius) / (2 * dial.gridSections);
        long t = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c + d * 0.7f, c - d * 0.7f, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c + d * 0.7f, c - d * 0.7f, 0));
        settle();
        View reading = dial.getBinding().quickDataView.getRoot();
        assertTrue(reading.isShown() && reading.getX() >= 0 && reading.getX() + reading.getWidth() <= dial.getWidth());
        ScreenSession.screenshot(main, "j11_toolface_reading");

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

    private static com.belvilin.rigvision.data.ATextScreenConfig limits(String value, double low, double high) {
        com.belvilin.rigvision.data.ATextScreenConfig config = new com.belvilin.rigvision.data.ATextScreenConfig();
        config.setValue(value);
        config.setAlarmLow(low);
        config.setAlarmHigh(high);
        return config;
    }

    /**
     * J10's alarm rule, on the text screen's own adapter: the limits are inclusive, both at zero mean
     * no alarm, and a value that isn't a number counts as zero; only the label and unit change colour.
     */
    @Test
    public void alarmColourFollowsTheLimits() throws Exception {
        FragmentActivity main = dashboard();
        tap(screen(main), "Drilling");
        ABoxesFragment boxes = (ABoxesFragment) ScreenSession.current(main);
        StubSession.await(() -> StartJobTest.withText(screen(main), "WOB") != null);
        app.adapter.WellDataAdapter adapter = new app.adapter.WellDataAdapter(boxes.getAdapter().wellDataFormatter);
        ArrayList<Object> column = new ArrayList<>(Arrays.asList(
                limits("50", 10, 50), limits("10", 10, 50), limits("50.1", 10, 50), limits("9.9", 10, 50),
                limits("999", 0, 0), limits("---", 10, 50)));
        adapter.rows = new ArrayList<>(List.of(column));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) cell(screen(main), "WOB").getParent().getParent().getParent();
        app.adapter.DragViewHolder holder = (app.adapter.DragViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        ViewGroup cells = holder.binding.boxContainer;
        boolean[] alarm = {false, false, true, true, false, true};
        for (int i = 0; i < alarm.length; i++) {
            View shown = cells.getChildAt(i);
            int colour = alarm[i] ? Color.WHITE : Color.BLACK;
            assertEquals("cell " + i, colour, labelOf((ViewGroup) shown).getCurrentTextColor());
            assertEquals("cell " + i, colour, ((TextView) shown.findViewById(R.id.tvSummaryText)).getCurrentTextColor());
            assertEquals("cell " + i, Color.WHITE, ((TextView) shown.findViewById(R.id.tvSummaryTitle)).getCurrentTextColor());
        }
    }

    private static AWellData reading(String inclination, String magnetic, String gravity) {
        List<String> names = Arrays.asList("DBTM", "SINC_157", "SAZC_157", "SMTF_157", "SGTF_157");
        List<String> values = new ArrayList<>(Arrays.asList("9000.0", inclination, "181.5", magnetic, gravity));
        return new AWellData(names, List.of(new com.belvilin.rigvision.data.AWellRecord(9000.0, 9000.0, OffsetDateTime.now(), values)));
    }

    /**
     * J11's reading rules, fed through the toolface screen's data: below the inclination threshold
     * the magnetic toolface is drawn, at it the gravity one; a move under one degree adds no reading;
     * the history keeps as many readings as the settings show; a record without toolfaces resets it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void toolfaceReadingRules() throws Exception {
        FragmentActivity main = dashboard();
        tap(screen(main), "Toolface");
        AWellToolfaceFragment toolfaceScreen = (AWellToolfaceFragment) ScreenSession.current(main);
        AWellDataCacheViewModel cache = (AWellDataCacheViewModel) toolfaceScreen.dataCacheViewModel.getValue();
        AToolface dial = screen(main).findViewById(R.id.toolface);
        StubSession.await(() -> dial.compassDirection != null && dial.gridSections == 10);
        androidx.lifecycle.MutableLiveData<Object> data = (androidx.lifecycle.MutableLiveData<Object>) (Object) cache.timeDataLive;

        data.setValue(reading("3.0", "100.0", "200.0"));
        assertTrue(dial.compassInclinationMagnetic);
        assertEquals(100.0f, dial.lastDirection, 0.0f);
        data.setValue(reading("5.0", "100.0", "250.0"));
        assertFalse(dial.compassInclinationMagnetic);
        assertEquals(250.0f, dial.lastDirection, 0.0f);
        int count = dial.readings.a();
        data.setValue(reading("5.0", "100.0", "250.6"));
        assertEquals(count, dial.readings.a());
        assertEquals(250.0f, dial.lastDirection, 0.0f);

        for (int i = 0; i < 12; i++) {
            data.setValue(reading("6.0", "0.0", String.valueOf(10.0 * i)));
        }
        assertEquals(10, dial.readings.a());
        assertEquals(110.0, ((com.belvilin.rigvision.data.AQuickDataViewRecord) dial.readings.get(0)).getDirection(), 0.01);

        data.setValue(reading("6.0", "0.0", null));
        assertEquals(1, dial.readings.a());
        assertEquals(0.0, ((com.belvilin.rigvision.data.AQuickDataViewRecord) dial.readings.get(0)).getBitDepth(), 0.0);
    }
}
