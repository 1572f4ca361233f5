/*
 * Robolectric UI tests that sign in through the login screen as the reports user, then walk the
 * IADC screens by tapping list rows and labelled views, checking titles, row texts, server request
 * counts, generated PDFs and the share intent. Each test gets a new session with its own server in
 * start() and has it stopped in stop(). The view helpers collect shown views depth-first from the
 * current navigation fragment, and every tap is followed by a settle of the main looper so
 * navigation and coroutine results land before the next check. rows(main) must be called before
 * tapRow so the list has laid-out children to click.
 */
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
    /**
     * The session for the running test; asked() reads the request log of its server.
     */
    private ScreenSession app;

    /**
     * The session is built first, then the FileProvider is reset, so send() can open URIs under
     * this test's directories.
     */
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
        // Both maps are private statics, hence reflection; get(null) reads a static field, and
        // clearing drops any roots cached from an earlier test.
        for (java.lang.reflect.Field cache : new java.lang.reflect.Field[] {
                androidx.core.content.FileProvider.class.getDeclaredField("sCache"),
                support.PathStrategy.class.getDeclaredField("CACHE")}) {
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
        // GET_META_DATA brings the provider's meta-data (its path configuration) along, and
        // create() attaches a new FileProvider built from that info.
        android.content.pm.ProviderInfo info = androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveContentProvider("com.belvilin.rigvision.fileprovider", android.content.pm.PackageManager.GET_META_DATA);
        org.robolectric.Robolectric.buildContentProvider(androidx.core.content.FileProvider.class).create(info);
    }

    /**
     * Stops the session's server after each test.
     */
    @After
    public void stop() {
        app.stop();
    }

    // ------------------------------------------------------------------ view helpers

    private static <T extends View> List<T> all(View view, Class<T> type, List<T> into) {
        // isShown() is false if the view or any ancestor is hidden, so views under a hidden group
        // are skipped even though the walk still descends into them.
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        // Depth-first and pre-order: a group is added before its children, children in index
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        // Returns the list passed in, so recursive calls add to one list.
        return into;
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        return all(view, type, new ArrayList<>());
    }

    /** The texts a row shows, top to bottom. */
    private static List<String> texts(View row) {
        // Empty labels are dropped, so indexes count only views with text: a row with a title, an
        // empty subtitle and a depth gives [title, depth].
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
        // The first shown RecyclerView in tree order; get(0) throws if the screen has none.
        return all(screen(main).requireView(), RecyclerView.class).get(0);
    }

    /** Each shown row's texts, once the list holds rows. */
    private static List<List<String>> rows(FragmentActivity main) throws Exception {
        // Settling first lets pending navigation finish; the await then waits for laid-out
        // children, which can be fewer than the adapter's items.
        ScreenSession.settle();
        StubSession.await(() -> list(main).getChildCount() > 0);
        List<List<String>> out = new ArrayList<>();
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    /**
     * index counts laid-out child views, not adapter positions.
     */
    private static void tapRow(FragmentActivity main, int index) throws Exception {
        list(main).getChildAt(index).performClick();
        ScreenSession.settle();
    }

    /**
     * Matches the whole text exactly and returns the first hit in tree order; throws when nothing
     * matches.
     */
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

    /** A day as the dates list shows it. */
    private static LocalDate shownDay(String text) {
        // The two-digit "yy" year is read into 2000-2099.
        return LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yy"));
    }

    /**
     * The title is read from the activity's own text view, not from the fragment.
     */
    private static String title(FragmentActivity main) {
        return ((TextView) main.findViewById(R.id.currentDestinationTextView)).getText().toString();
    }

    /**
     * Loads the file from disk apart from the app's view model; try-with-resources closes the
     * document.
     */
    private static int pageCount(File pdf) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages();
        }
    }

    /** The PDF screen's view model, once the pages are shown. */
    private static AIadcWellReportPdfViewModel pdfShown(FragmentActivity main) throws Exception {
        // Waits for navigation first, then reads the view model from the fragment's lazy field.
        StubSession.await(() -> screen(main) instanceof AIadcWellReportPdfFragment);
        AIadcWellReportPdfFragment pdf = (AIadcWellReportPdfFragment) screen(main);
        AIadcWellReportPdfViewModel vm = (AIadcWellReportPdfViewModel) pdf.viewModelLazy.getValue();
        // Both the view model's page list and the laid-out list must be non-empty before the
        // result is trusted.
        StubSession.await(() -> !vm.getPages().getValue().isEmpty() && list(main).getChildCount() > 0);
        ScreenSession.settle();
        return vm;
    }

    /** A rendered page shows dark marks (the text) on white. */
    private static void assertPageDrawn(String png) {
        // Samples every fourth pixel in both directions; a sample is dark when red, green and blue
        // are all below 128.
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
        // For a 1000x1400 page, total is 250*350 = 87500, so 1 to 8749 dark samples pass; a blank
        // page or a mostly black page fails.
        int total = (page.getHeight() / 4) * (page.getWidth() / 4);
        assertTrue("page has text: " + dark + "/" + total, dark > 0 && dark < total / 10);
    }

    /** Taps Send and reads back what the share intent hands over through the FileProvider. */
    private static byte[] send(FragmentActivity main) throws Exception {
        // performIdentifierAction returns true only if the menu handled the item.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_send_pdf, 0));
        // Pops the next intent Robolectric recorded; the share must come wrapped in a chooser.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belvilin.rigvision.fileprovider", uri.getAuthority());
        // Reading through the content resolver goes through the FileProvider set up in start(), so
        // the bytes returned are what a receiving app would read.
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** Signs in as the IADC user and opens a company's well's report dates (Northwind Drilling's recent well). */
    private FragmentActivity openReportDates() throws Exception {
        // rows() waits for the companies list; row 0 is the first recent company.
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
        // The first screen after login lists only recent companies.
        assertTrue(screen(main) instanceof ACompaniesFragment);
        assertEquals(List.of(List.of("Northwind Drilling")), rows(main));
        ScreenSession.screenshot(main, "iadc_companies");

        // "All" switches the list to every company.
        tap(main, "All");
        assertEquals(List.of(List.of("Northwind Drilling"), List.of("Redstone Energy")), rows(main));

        tapRow(main, 1);
        assertTrue(screen(main) instanceof ACompanyWellsFragment);
        assertEquals("Redstone Energy", title(main));
        // The wells screen opens on recent wells and shows the empty message when there are none.
        StubSession.await(() -> withText(screen(main).requireView(), main.getString(R.string.no_recent_wells)) != null);
        assertEquals(0, list(main).getChildCount());

        tap(main, "All");
        // Rig header rows carry a count in parentheses, each followed by its well rows (name, then
        // field).
        assertEquals(List.of(List.of("Frontier 3 (1)"), List.of("Mesa Verde 4", "Basin Dakota"),
                List.of("Frontier 9 (1)"), List.of("Sagebrush 1H", "Bakken")), rows(main));
        ScreenSession.screenshot(main, "iadc_wells");
    }

    private static long asked(ScreenSession app, String request) {
        // A slash after a space is removed before comparing, so "GET /api/iadc/recentwells" and
        // "GET api/iadc/recentwells" both count.
        return app.server.requests().stream().filter(r -> r.replace(" /", " ").equals(request)).count();
    }

    /** J21: back on a company's wells the list shows again without asking the server; pull to refresh asks again. */
    @Test
    public void wellsKeptOnBackAndAskedAgainOnRefresh() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        rows(main);
        tapRow(main, 0);
        assertEquals(List.of("Bluebonnet 2H", "Wolfbone"), rows(main).get(1));
        // Opening the wells screen fetched recent wells once.
        assertEquals(1, asked(app, "GET api/iadc/recentwells"));
        tapRow(main, 1);
        assertTrue(screen(main) instanceof AIadcWellReportDatesFragment);

        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        assertTrue(screen(main) instanceof ACompanyWellsFragment);
        assertEquals(List.of("Bluebonnet 2H", "Wolfbone"), rows(main).get(1));
        // Still one request: the list came back without a new fetch.
        assertEquals(1, asked(app, "GET api/iadc/recentwells"));

        // the listener a pull-down reaches
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) screen(main).requireView();
        // mListener is private; calling it directly runs what a pull-down runs, without simulating
        // the gesture.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        ScreenSession.settle();
        assertTrue(screen(main) instanceof ACompanyWellsFragment);
        assertEquals("Northwind Drilling", title(main));
        assertEquals(List.of("Bluebonnet 2H", "Wolfbone"), rows(main).get(1));
        // The refresh made a second request and the title kept the same company.
        assertEquals(2, asked(app, "GET api/iadc/recentwells"));
        // the reopened screen takes the old one's place
        main.getOnBackPressedDispatcher().onBackPressed();
        ScreenSession.settle();
        // One back reaches the companies screen, so the refresh did not leave a second wells
        // screen on the stack.
        assertTrue(screen(main) instanceof ACompaniesFragment);
    }

    // ------------------------------------------------------------------ J22

    /** J22: a well's report dates, newest first with the day's depth; a date's reports. */
    @Test
    public void reportDatesThenReportsOfADate() throws Exception {
        FragmentActivity main = openReportDates();
        assertTrue(screen(main) instanceof AIadcWellReportDatesFragment);
        // The title joins the rig and well names.
        assertEquals("Patriot 12: Bluebonnet 2H", title(main));
        List<List<String>> dates = rows(main);
        ScreenSession.screenshot(main, "iadc_dates");
        // one a day up to the well's latest, newest first
        LocalDate latest = shownDay(dates.get(0).get(0));
        // Row i must be exactly i days before row 0, so a missing or repeated day fails.
        for (int i = 1; i < dates.size(); i++) {
            assertEquals(latest.minusDays(i), shownDay(dates.get(i).get(0)));
        }
        // The third text is the day's depth, such as "TD 12000 ft RKB".
        assertTrue(dates.get(1).get(2), dates.get(1).get(2).matches("TD \\d+ ft RKB"));
        // an earlier day's report is signed, a state the app reads
        assertEquals(main.getString(R.string.report_date_signed), dates.get(1).get(1));

        // Opens the second date row, one day before the latest.
        tapRow(main, 1);
        assertTrue(screen(main) instanceof AIadcWellReportsFragment);
        List<List<String>> reports = rows(main);
        ScreenSession.screenshot(main, "iadc_reports");
        // Three report types, in this order.
        assertEquals(3, reports.size());
        assertEquals("IADC Daily Drilling Report", reports.get(0).get(0));
        assertEquals("Daily Mud Report", reports.get(1).get(0));
        assertEquals("Bit Record", reports.get(2).get(0));
        AIadcWellReportsFragment reportsScreen = (AIadcWellReportsFragment) screen(main);
        // The view model is reached through the lazy delegate field; each report's date starts
        // with the ISO yyyy-MM-dd form LocalDate.toString gives.
        for (Object report : ((AIadcWellReportsViewModel) reportsScreen.viewModelLazy$delegate.getValue()).reportsExposed.getValue()) {
            assertEquals(latest.minusDays(1).toString(), ((AIadcWellReport) report).getReportDate().substring(0, 10));
        }
    }

    // ------------------------------------------------------------------ J23

    /** J23: a report is generated and downloaded, its pages show, and Send shares the same file as a PDF. */
    @Test
    public void reportPdfShownAndShared() throws Exception {
        FragmentActivity main = openReportDates();
        // The day of the row about to be opened, used in the expected file name.
        LocalDate day = shownDay(rows(main).get(1).get(0));
        tapRow(main, 1);
        rows(main);
        // Row 0 is the daily drilling report.
        tapRow(main, 0);
        AIadcWellReportPdfViewModel pdf = pdfShown(main);
        ScreenSession.screenshot(main, "iadc_pdf");
        assertEquals("IADC Daily Drilling Report", title(main));
        File file = pdf.getPdfFile();
        // The name joins the well id, the ISO day and the report name with spaces turned to
        // underscores.
        assertEquals("IW-5101_" + day + "_IADC_Daily_Drilling_Report.pdf", file.getName());
        // One page image per PDF page, and the adapter shows each of them.
        assertEquals(pageCount(file), pdf.getPages().getValue().size());
        assertEquals(pageCount(file), list(main).getAdapter().getItemCount());
        assertPageDrawn(pdf.getPages().getValue().get(0));

        // The shared bytes must equal the file the screen shows.
        assertArrayEquals(Files.readAllBytes(file.toPath()), send(main));
    }

    // ------------------------------------------------------------------ J24

    /** Picks a day in the open date picker as a user taps it (moving to its month first), and confirms. */
    private static void pickDay(Fragment wells, LocalDate day) throws Exception {
        // The picker is found by the tag the wells screen gives it; null means it was not opened.
        DialogFragment picker = (DialogFragment) wells.getParentFragmentManager().findFragmentByTag("ACompanyWellsFragmentDatePickerTag");
        assertNotNull(picker);
        View root = picker.getDialog().getWindow().getDecorView();
        // Day cells are matched by the epoch milliseconds of the day's UTC midnight, compared as a
        // Long.
        long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // Whole months between the first of this UTC month and the first of the target month; a
        // day two days back in the previous month gives -1, one tap on previous.
        int months = (int) java.time.temporal.ChronoUnit.MONTHS.between(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1), day.withDayOfMonth(1));
        for (int i = 0; i < Math.abs(months); i++) {
            root.findViewById(months < 0 ? com.google.android.material.R.id.month_navigation_previous
                    : com.google.android.material.R.id.month_navigation_next).performClick();
            ScreenSession.settle();
        }
        boolean picked = false;
        // Each GridView holds a month; only laid-out cells are checked, offset by the first
        // visible position to get adapter positions.
        for (GridView month : all(root, GridView.class)) {
            for (int i = 0; i < month.getChildCount() && !picked; i++) {
                int position = month.getFirstVisiblePosition() + i;
                Object item = month.getItemAtPosition(position);
                if (item instanceof Long && (Long) item == millis) {
                    month.performItemClick(month.getChildAt(i), position, month.getItemIdAtPosition(position));
                    picked = true;
                }
            }
        }
        // Fails if no cell held the day's value.
        assertTrue("day shown in the picker", picked);
        ScreenSession.settle();
        // Confirm closes the picker and hands the day to the dialog.
        root.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ScreenSession.settle();
    }

    /** Taps Generate report on a company's wells screen and gives the summary dialog it opens. */
    private static AlertDialog summaryDialog(FragmentActivity main, ACompanyWellsFragment wells) throws Exception {
        // Taps the label text; the fragment keeps the dialog it opens in loadingDialog.
        tap(main, main.getString(R.string.iadc_gen_report));
        AlertDialog dialog = wells.loadingDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The dialog's date button (the one that is not OK or Cancel). */
    private static Button dateButton(AlertDialog dialog) {
        // The first button in tree order that is neither OK nor Cancel.
        for (Button b : all(dialog.getWindow().getDecorView(), Button.class)) {
            if (b != dialog.getButton(DialogInterface.BUTTON_POSITIVE) && b != dialog.getButton(DialogInterface.BUTTON_NEGATIVE)) {
                return b;
            }
        }
        throw new AssertionError("no date button");
    }

    /**
     * Unlike the session's version, height is AT_MOST 1280, so a dialog is drawn only as tall as
     * its content, on white; unqualified calls in this class reach this one.
     */
    private static void screenshot(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new android.graphics.Canvas(bitmap));
        // Writes into target/screenshots without creating the folder.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** J24: the summary dialog picks a report type and a day; the company's wells' reports of that day are merged and shown, and shared. */
    @Test
    public void companySummaryForAPickedDay() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        rows(main);
        tapRow(main, 0);
        rows(main);
        // The wells screen of the first company, once its list is shown.
        ACompanyWellsFragment wells = (ACompanyWellsFragment) screen(main);
        AlertDialog dialog = summaryDialog(main, wells);
        View form = dialog.getWindow().getDecorView();
        Spinner types = all(form, Spinner.class).get(0);
        // Waits until the three report types have loaded into the first spinner.
        StubSession.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        assertEquals("Daily Mud Report", types.getAdapter().getItem(1));
        types.setSelection(1);
        ScreenSession.settle();
        // Selecting a spinner item updates the fragment's reportType.
        assertEquals("Daily Mud Report", wells.reportType.getName());

        Button date = dateButton(dialog);
        date.performClick();
        ScreenSession.settle();
        // Two days before today in UTC, the zone the picker's values use.
        LocalDate day = LocalDate.now(ZoneOffset.UTC).minusDays(2);
        pickDay(wells, day);
        // The button shows the picked day with a four-digit year.
        assertEquals(day.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")), date.getText().toString());
        screenshot(form, "iadc_summary_dialog");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenSession.settle();
        // OK clears the fragment's dialog field.
        assertNull(wells.loadingDialog);
        AIadcWellReportPdfViewModel pdf = pdfShown(main);
        ScreenSession.screenshot(main, "iadc_summary_pdf");
        assertEquals(main.getString(R.string.company_summary_report), title(main));

        File merged = pdf.getPdfFile();
        // A summary is shown from one merged file.
        assertEquals("merged.pdf", merged.getName());
        // The extracted files, one per well that had the report that day.
        List<File> parts = pdf.getPdfHelper().getExtractedFiles();
        // both of Northwind Drilling's wells have a mud report that day
        assertEquals(List.of("IW-5101_" + day + "_Daily_Mud_Report.pdf", "IW-5102_" + day + "_Daily_Mud_Report.pdf"),
                parts.stream().map(File::getName).collect(java.util.stream.Collectors.toList()));
        // The merged file has the pages of both parts together.
        assertEquals(pageCount(parts.get(0)) + pageCount(parts.get(1)), pageCount(merged));
        assertEquals(pageCount(merged), list(main).getAdapter().getItemCount());
        // Checks the second page image, so the merge must have at least two pages.
        assertPageDrawn(pdf.getPages().getValue().get(1));

        assertArrayEquals(Files.readAllBytes(merged.toPath()), send(main));
    }

    /** J24: Cancel closes the dialog and stays; a day on which no well reported shows no pages, and Send sends nothing. */
    @Test
    public void summaryCancelledOrOfAnEmptyDay() throws Exception {
        FragmentActivity main = app.signIn("reports", "iadc123");
        rows(main);
        tapRow(main, 0);
        rows(main);
        ACompanyWellsFragment wells = (ACompanyWellsFragment) screen(main);
        AlertDialog first = summaryDialog(main, wells);
        // Cancel must close the dialog without leaving the wells screen.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ScreenSession.settle();
        assertTrue(!first.isShowing());
        assertNull(wells.loadingDialog);
        assertTrue(screen(main) instanceof ACompanyWellsFragment);

        // Each tap on Generate report builds a new dialog.
        AlertDialog dialog = summaryDialog(main, wells);
        assertTrue(dialog != first);
        Spinner types = all(dialog.getWindow().getDecorView(), Spinner.class).get(0);
        StubSession.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        ScreenSession.settle();
        // With the spinner left untouched, the type stays on the first entry.
        assertEquals("IADC Daily Drilling Report", wells.reportType.getName());
        dateButton(dialog).performClick();
        ScreenSession.settle();
        // A day two days ahead, on which no well has a report.
        pickDay(wells, LocalDate.now(ZoneOffset.UTC).plusDays(2));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenSession.settle();

        // pdfShown() would wait forever for pages here, so this waits for loading to end instead.
        StubSession.await(() -> screen(main) instanceof AIadcWellReportPdfFragment);
        AIadcWellReportPdfViewModel pdf = (AIadcWellReportPdfViewModel) ((AIadcWellReportPdfFragment) screen(main)).viewModelLazy.getValue();
        StubSession.await(() -> !pdf.isLoading().getValue());
        ScreenSession.settle();
        ScreenSession.screenshot(main, "iadc_summary_empty");
        // The first text the screen shows is the no-data message.
        assertEquals(main.getString(R.string.no_data_available), texts(screen(main).requireView()).get(0));
        assertNull(pdf.getPdfFile());

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Send is still handled by the menu, but no activity is started without a file.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_send_pdf, 0));
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }
}
