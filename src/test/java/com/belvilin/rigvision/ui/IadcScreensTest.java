package com.belvilin.rigvision.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.di.StubSession;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AIadcWellReport;
import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel;
import com.belvilin.rigvision.viewmodels.AIadcWellReportsViewModel;
import com.belvilin.rigvision.viewmodels.PdfProcessorShadow;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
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

/** J21-J24 from the launcher: companies, a company's wells, report dates and reports, a report's PDF and the company summary. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PdfProcessorShadow.class)
public class IadcScreensTest {
    private ScreenSession app;

    @Before
    public void start() throws Exception {
        app = new ScreenSession();
        freshFileProvider();
    }

    /**
     * FileProvider keeps its roots per authority in a static cache, read once per process; Robolectric keeps
     * statics from test to test but gives each test new directories, so the cache is emptied and the
     * provider set up again for this test's directories.
     */
    private static void freshFileProvider() throws Exception {
        for (java.lang.reflect.Field cache : new java.lang.reflect.Field[] {
                androidx.core.content.FileProvider.class.getDeclaredField("sCache"),
                support.PathStrategy.class.getDeclaredField("CACHE")}) {
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
        android.content.pm.ProviderInfo info = androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveContentProvider("com.belvilin.rigvision.fileprovider", android.content.pm.PackageManager.GET_META_DATA);
        org.robolectric.Robolectric.buildContentProvider(androidx.core.content.FileProvider.class).create(info);
    }

    @After
    public void stop() {
        app.stop();
    }

    // ------------------------------------------------------------------ view helpers

    private static <T extends View> List<T> all(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        return all(view, type, new ArrayList<>());
    }

    /** The texts a row shows, top to bottom. */
    private static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        for (TextView t : all(row, TextView.class)) {
            if (t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static Fragment screen(FragmentActivity main) {
        return ScreenSession.current(main);
    }

    private static RecyclerView list(FragmentActivity main) {
        return all(screen(main).requireView(), RecyclerView.class).get(0);
    }

    /** Each shown row's texts, once the list holds rows. */
    private static List<List<String>> rows(FragmentActivity main) throws Exception {
        ScreenSession.settle();
        StubSession.await(() -> list(main).getChildCount() > 0);
        List<List<String>> out = new ArrayList<>();
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    private static void tapRow(FragmentActivity main, int index) throws Exception {
        list(main).getChildAt(index).performClick();
        ScreenSession.settle();
    }

    private static View withText(View root, String text) {
        for (TextView t : all(root, TextView.class)) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static void tap(FragmentActivity main, String text) throws Exception {
        withText(screen(main).requireView(), text).performClick();
        ScreenSession.settle();
    }

    private static String title(FragmentActivity main) {
        return ((TextView) main.findViewById(R.id.currentDestinationTextView)).getText().toString();
    }

    private static int pageCount(File pdf) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages();
        }
    }

    /** The PDF screen's view model, once the pages are shown. */
    private static AIadcWellReportPdfViewModel pdfShown(FragmentActivity main) throws Exception {
        StubSession.await(() -> screen(main) instanceof AIadcWellReportPdfFragment);
        AIadcWellReportPdfFragment pdf = (AIadcWellReportPdfFragment) screen(main);
        AIadcWellReportPdfViewModel vm = (AIadcWellReportPdfViewModel) pdf.viewModelLazy.getValue();
        StubSession.await(() -> !vm.getPages().getValue().isEmpty() && list(main).getChildCount() > 0);
        ScreenSession.settle();
        return vm;
    }

    /** A rendered page shows dark marks (the text) on white. */
    private static void assertPageDrawn(String png) {
        Bitmap page = BitmapFactory.decodeFile(png);
        int dark = 0;
        for (int y = 0; y < page.getHeight(); y += 4) {
            for (int x = 0; x < page.getWidth(); x += 4) {
                int c = page.getPixel(x, y);
                if (Color.red(c) < 128 && Color.green(c) < 128 && Color.blue(c) < 128) {
                    dark++;
                }
            }
        }
        int total = (page.getHeight() / 4) * (page.getWidth() / 4);
        assertTrue("page has text: " + dark + "/" + total, dark > 0 && dark < total / 10);
    }

    /** Taps Send and reads back what the share intent hands over through the FileProvider. */
    private static byte[] send(FragmentActivity main) throws Exception {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_send_pdf, 0));
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belvilin.rigvision.fileprovider", uri.getAuthority());
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** Signs in as the IADC user and opens a company's well's report dates (Northwind Drilling's recent well). */
    private FragmentActivity openReportDates() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        rows(main);
        tapRow(main, 0);
        // row 0 is the rig's header, row 1 its well
        assertEquals(List.of("Bluebonnet 2H", "Wolfbone"), rows(main).get(1));
        tapRow(main, 1);
        return main;
    }

    // ------------------------------------------------------------------ J21

    /** J21: recent companies, then all; a company without recent wells says so, and All lists its wells under their rigs. */
    @Test
    public void companiesThenWellsRecentAndAll() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        assertTrue(screen(main) instanceof ACompaniesFragment);
        assertEquals(List.of(List.of("Northwind Drilling")), rows(main));
        ScreenSession.screenshot(main, "iadc_companies");

        tap(main, "All");
        assertEquals(List.of(List.of("Northwind Drilling"), List.of("Redstone Energy")), rows(main));

        tapRow(main, 1);
        assertTrue(screen(main) instanceof ACompanyWellsFragment);
        assertEquals("Redstone Energy", title(main));
        StubSession.await(() -> withText(screen(main).requireView(), main.getString(R.string.no_recent_wells)) != null);
        assertEquals(0, list(main).getChildCount());

        tap(main, "All");
        assertEquals(List.of(List.of("Frontier 3 (1)"), List.of("Mesa Verde 4", "Basin Dakota"),
                List.of("Frontier 9 (1)"), List.of("Sagebrush 1H", "Bakken")), rows(main));
        ScreenSession.screenshot(main, "iadc_wells");
    }

    // ------------------------------------------------------------------ J22

    /** J22: a well's report dates, newest first with the day's depth; a date's reports. */
    @Test
    public void reportDatesThenReportsOfADate() throws Exception {
        FragmentActivity main = openReportDates();
        assertTrue(screen(main) instanceof AIadcWellReportDatesFragment);
        assertEquals("Patriot 12: Bluebonnet 2H", title(main));
        List<List<String>> dates = rows(main);
        ScreenSession.screenshot(main, "iadc_dates");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yy");
        assertEquals(today.format(shown), dates.get(0).get(0));
        assertEquals(today.minusDays(1).format(shown), dates.get(1).get(0));
        assertTrue(dates.get(1).get(2), dates.get(1).get(2).matches("TD \\d+ ft RKB"));

        tapRow(main, 1);
        assertTrue(screen(main) instanceof AIadcWellReportsFragment);
        List<List<String>> reports = rows(main);
        ScreenSession.screenshot(main, "iadc_reports");
        assertEquals(3, reports.size());
        assertEquals("IADC Daily Drilling Report", reports.get(0).get(0));
        assertEquals("Daily Mud Report", reports.get(1).get(0));
        assertEquals("Bit Record", reports.get(2).get(0));
        AIadcWellReportsFragment reportsScreen = (AIadcWellReportsFragment) screen(main);
        for (Object report : ((AIadcWellReportsViewModel) reportsScreen.viewModelLazy$delegate.getValue()).reportsExposed.getValue()) {
            assertEquals(today.minusDays(1).toString(), ((AIadcWellReport) report).getReportDate().substring(0, 10));
        }
    }

    // ------------------------------------------------------------------ J23

    /** J23: a report is generated and downloaded, its pages show, and Send shares the same file as a PDF. */
    @Test
    public void reportPdfShownAndShared() throws Exception {
        FragmentActivity main = openReportDates();
        rows(main);
        tapRow(main, 1);
        rows(main);
        tapRow(main, 0);
        AIadcWellReportPdfViewModel pdf = pdfShown(main);
        ScreenSession.screenshot(main, "iadc_pdf");
        assertEquals("IADC Daily Drilling Report", title(main));
        File file = pdf.getPdfFile();
        assertEquals("IW-5101_" + LocalDate.now(ZoneOffset.UTC).minusDays(1) + "_IADC_Daily_Drilling_Report.pdf", file.getName());
        assertEquals(pageCount(file), pdf.getPages().getValue().size());
        assertEquals(pageCount(file), list(main).getAdapter().getItemCount());
        assertPageDrawn(pdf.getPages().getValue().get(0));

        assertArrayEquals(Files.readAllBytes(file.toPath()), send(main));
    }

    // ------------------------------------------------------------------ J24

    /** Picks a day in the open date picker as a user taps it, and confirms. */
    private static void pickDay(FragmentActivity main, Fragment wells, LocalDate day) throws Exception {
        DialogFragment picker = (DialogFragment) wells.getParentFragmentManager().findFragmentByTag("ACompanyWellsFragmentDatePickerTag");
        assertNotNull(picker);
        View root = picker.getDialog().getWindow().getDecorView();
        boolean picked = false;
        for (GridView month : all(root, GridView.class)) {
            for (int i = 0; i < month.getChildCount() && !picked; i++) {
                View cell = month.getChildAt(i);
                Object item = month.getItemAtPosition(month.getFirstVisiblePosition() + i);
                if (cell instanceof TextView && ((TextView) cell).getText().toString().equals(String.valueOf(day.getDayOfMonth()))
                        && item instanceof Long && (Long) item == day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) {
                    month.performItemClick(cell, month.getFirstVisiblePosition() + i, month.getItemIdAtPosition(month.getFirstVisiblePosition() + i));
                    picked = true;
                }
            }
        }
        assertTrue("day shown in the picker", picked);
        ScreenSession.settle();
        root.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ScreenSession.settle();
    }

    /** J24: the summary dialog picks a report type and a day; the company's wells' reports of that day are merged and shown, and shared. */
    @Test
    public void companySummaryForAPickedDay() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        rows(main);
        tapRow(main, 0);
        rows(main);
        ACompanyWellsFragment wells = (ACompanyWellsFragment) screen(main);
        tap(main, main.getString(R.string.iadc_gen_report));
        AlertDialog dialog = wells.loadingDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        View form = dialog.getWindow().getDecorView();
        Spinner types = all(form, Spinner.class).get(0);
        StubSession.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        assertEquals("Daily Mud Report", types.getAdapter().getItem(1));
        types.setSelection(1);
        ScreenSession.settle();
        assertEquals("Daily Mud Report", wells.reportType.getName());

        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Button dateButton = all(form, Button.class).stream().filter(b -> b.getText().toString().contains(String.valueOf(today.getYear()))).findFirst().orElseThrow();
        dateButton.performClick();
        ScreenSession.settle();
        LocalDate day = today.minusDays(1);
        pickDay(main, wells, day);
        assertEquals(day.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")), dateButton.getText().toString());
        ScreenSession.screenshot(main, "iadc_summary_dialog");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenSession.settle();
        assertNull(wells.loadingDialog);
        AIadcWellReportPdfViewModel pdf = pdfShown(main);
        ScreenSession.screenshot(main, "iadc_summary_pdf");
        assertEquals(main.getString(R.string.company_summary_report), title(main));

        File merged = pdf.getPdfFile();
        assertEquals("merged.pdf", merged.getName());
        List<File> parts = pdf.getPdfHelper().getExtractedFiles();
        // both of Northwind Drilling's wells have a mud report that day
        assertEquals(List.of("IW-5101_" + day + "_Daily_Mud_Report.pdf", "IW-5102_" + day + "_Daily_Mud_Report.pdf"),
                parts.stream().map(File::getName).collect(java.util.stream.Collectors.toList()));
        assertEquals(pageCount(parts.get(0)) + pageCount(parts.get(1)), pageCount(merged));
        assertEquals(pageCount(merged), list(main).getAdapter().getItemCount());
        assertPageDrawn(pdf.getPages().getValue().get(1));

        assertArrayEquals(Files.readAllBytes(merged.toPath()), send(main));
    }
}
