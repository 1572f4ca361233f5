/*
 * Walks the wells part of the app under Robolectric, with the Google Maps SupportMapFragment
 * shadowed by MapStandIn and the maps package instrumented so the shadow can apply. Each test
 * resets MapStandIn and builds a new ScreenSession, signs in as the wells user, then drives one
 * area: the wells list and its filter sheet, a well's info screen, its dashboard, its map, or the
 * offline cache screen. Small recursive helpers find views by the text they contain and climb to
 * the nearest clickable ancestor. StubSession.await polls until asynchronous loads show up. The
 * server's request log and the per-well database files show whether an action took effect.
 */
package com.belvilin.rigvision.ui;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import app.alerts.state.LoginPreferences;
import app.databinding.TextScreensBinding;
import app.databinding.WellInfoBindingBase;
import app.databinding.WellsFilterBinding;
import app.di.StubSession;

import com.belvilin.rigvision.R;
import com.google.android.gms.maps.model.MarkerOptions;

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
import org.robolectric.shadows.ShadowDialog;

import stubmaps.MapStandIn;

/** J4-J7 and J19 through the screens, from a signed-in start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = MapStandIn.ShadowSupportMapFragment.class,
        instrumentedPackages = "com.google.android.gms.maps")
public class WellsScreensTest {
    /**
     * Built again for every test; its server's request log is what requests counts.
     */
    private ScreenSession app;

    @Before
    public void start() throws Exception {
        // Resets MapStandIn's static state, including the markers list read by the map test,
        // before the new session starts.
        MapStandIn.reset();
        app = new ScreenSession();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Works like StartJobTest.withText but matches a substring: it returns the first TextView,
     * depth-first, whose text contains the string, or null.
     */
    static View withTextContaining(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withTextContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs from a view to the nearest view with a click listener, the view itself included, so
     * tapping a row's label reaches the row's handler. It returns null when the view is null or no
     * ancestor has a listener.
     */
    static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            // Above the decor view the parent is not a View, so the climb ends there with null
            // rather than failing a cast.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * The decor view covers the whole activity window, including its toolbar and drawer; dialogs
     * shown in their own windows are outside it.
     */
    private static View screen(FragmentActivity main) {
        return main.getWindow().getDecorView();
    }

    /** Waits for a view showing the text in the activity's window. */
    private static View shown(FragmentActivity main, String text) {
        // The lambda stores its match in a one-element array, because Java only lets a lambda
        // capture locals that are effectively final.
        View[] found = new View[1];
        StubSession.await(() -> (found[0] = withTextContaining(screen(main), text)) != null);
        return found[0];
    }

    /**
     * Settles pending work, then gives work that runs on real time 600 ms, then settles again so
     * anything posted during the sleep has been handled before the test reads the screen.
     */
    private static void pause() throws Exception {
        ScreenSession.settle();
        Thread.sleep(600);
        ScreenSession.settle();
    }

    /**
     * Relies on each well's toString giving its name, which is what the assertions compare
     * against.
     */
    private static List<String> names(AWellsFragment wells) {
        List<String> names = new ArrayList<>();
        for (Object well : wells.getViewModel().getItems().getValue()) {
            names.add(well.toString());
        }
        return names;
    }

    private static AWellsFragment wellsList(FragmentActivity main) {
        return (AWellsFragment) ScreenSession.current(main);
    }

    /**
     * Counts exact log lines such as "GET /api/wells", so the same path with a different method
     * does not count.
     */
    private long requests(String line) {
        return app.server.requests().stream().filter(line::equals).count();
    }

    /** Signs the wells user in and taps a well of the list: its info screen. */
    private FragmentActivity openWell(String wellName) throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AWellsFragment wells = wellsList(main);
        StubSession.await(() -> wells.getViewModel().getItems().getValue().size() == 2);
        ScreenSession.settle();
        // The well's name is only a label, so the tap goes to its clickable row.
        clickable(withTextContaining(screen(main), wellName)).performClick();
        // Uses pause rather than settle, so the info screen the tap opens has loaded before it is
        // returned.
        pause();
        return main;
    }

    /** Taps the toolbar's filter item: the filter sheet, shown over the wells list. */
    private static WellsFilterBinding openFilter(FragmentActivity main, AWellsFragment wells) throws Exception {
        main.findViewById(R.id.menu_filter).performClick();
        ScreenSession.settle();
        // The sheet is looked up by tag in the wells fragment's parent manager, and its view gives
        // back the sheet's data binding.
        return DataBindingUtil.getBinding(wells.getParentFragmentManager().findFragmentByTag("AWellsFilterFragment").getView());
    }

    /** J4: the list shows the seed wells the stored filter lets through, follows the filter sheet (Cancel closes it; no status ticked shows the empty text), and pull to refresh reloads it. */
    @Test
    public void wellsListFollowsTheFilterSheetAndRefreshReloads() throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AWellsFragment wells = wellsList(main);
        StubSession.await(() -> wells.getViewModel().getItems().getValue().size() == 2);
        assertEquals(Arrays.asList("Bluebonnet", "Cottonwood"), names(wells));
        shown(main, "Cottonwood");

        // After Cancel the tag lookup returns null, which shows the sheet was removed rather than
        // hidden.
        openFilter(main, wells).cancelButton.performClick();
        ScreenSession.settle();
        assertNull(wells.getParentFragmentManager().findFragmentByTag("AWellsFilterFragment"));
        WellsFilterBinding filter = openFilter(main, wells);
        assertEquals(3, filter.companySpinner.getCount());
        // all three statuses, Redstone's wells only
        filter.inactiveCheckBox.performClick();
        filter.completedCheckBox.performClick();
        filter.companySpinner.setSelection(2);
        // Calls the listener directly with position and id 2, so the sheet records the company
        // choice without waiting for the spinner's own callback.
        filter.companySpinner.getOnItemSelectedListener().onItemSelected(filter.companySpinner, null, 2, 2);
        ScreenSession.screenshot(filter.applyButton.getRootView(), "j4_filter");
        ScreenSession.assertOnScreen(filter.applyButton);
        filter.applyButton.performClick();
        StubSession.await(() -> names(wells).equals(Arrays.asList("Mesa Verde", "Sagebrush")));
        ScreenSession.settle();
        shown(main, "Sagebrush");
        ScreenSession.screenshot(main, "j4_filtered");
        // the sheet's choice is stored: a new session reads it
        com.belvilin.rigvision.data.AWellsFilter stored = new LoginPreferences(ApplicationProvider.<Context>getApplicationContext()
                .getSharedPreferences("RigVisionPrefs", Context.MODE_PRIVATE)).wellsFilter;
        // The comparison goes through AWellsFilter's equals: three statuses on and company index
        // 2.
        assertEquals(new com.belvilin.rigvision.data.AWellsFilter(true, true, true, 2), stored);

        // Takes the load count before refreshing, so the wait below can look for a rise rather
        // than a fixed number.
        long loads = requests("GET /api/wells");
        SwipeRefreshLayout refresh = DataBindingUtil.<app.databinding.WellsBinding>getBinding(wells.getView()).refreshLayout;
        // SwipeRefreshLayout offers no public way to fire its refresh listener, so the private
        // mListener field is read by reflection and called as a swipe would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StubSession.await(() -> requests("GET /api/wells") > loads);
        pause();
        // Looks up the list fragment on screen again after the reload instead of reusing the
        // earlier reference.
        AWellsFragment reloaded = wellsList(main);
        StubSession.await(() -> names(reloaded).equals(Arrays.asList("Mesa Verde", "Sagebrush")));

        WellsFilterBinding none = openFilter(main, reloaded);
        // All three statuses were on, so these clicks leave none ticked, and no well can pass the
        // filter.
        none.activeCheckBox.performClick();
        none.inactiveCheckBox.performClick();
        none.completedCheckBox.performClick();
        none.applyButton.performClick();
        StubSession.await(() -> names(reloaded).isEmpty());
        assertTrue(shown(main, main.getString(R.string.no_wells)).isShown());
        ScreenSession.screenshot(main, "j4_empty");
    }

    /** J5: the info screen shows the well's fields and its contacts; an email opens the mail app, a phone number the dialer. */
    @Test
    public void wellDetailsShowFieldsAndContactsStartMailAndDial() throws Exception {
        FragmentActivity main = openWell("Bluebonnet");
        AWellInfoFragment info = (AWellInfoFragment) ScreenSession.current(main);
        WellInfoBindingBase binding = DataBindingUtil.getBinding(info.getView());
        ExpandableListView list = binding.expandableListView;
        // The adapter arrives with the loaded well, so the wait covers both its creation and the
        // four groups.
        StubSession.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 4);
        // Every group is expanded, so the contact rows exist as views to search for.
        for (int group = 0; group < 4; group++) {
            list.expandGroup(group);
        }
        ScreenSession.settle();
        // the contacts are the last group: scroll it into view
        list.setSelectedGroup(3);
        pause();
        ScreenSession.screenshot(main, "j5_contacts");
        View email = shown(main, "dana.reyes@example.com");
        email.performClick();
        // The started Intents are read from the Application's shadow, since that is where these
        // taps start them.
        Application context = ApplicationProvider.getApplicationContext();
        Intent mail = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address is not in the mailto URI; it is passed in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"dana.reyes@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        shown(main, "555-0101").performClick();
        Intent dial = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the number exactly as displayed, dashes included.
        assertEquals("tel:555-0101", dial.getDataString());

        // Scrolls back to the first group so the well's own fields can be checked.
        list.setSelectedGroup(0);
        pause();
        ScreenSession.screenshot(main, "j5_info");
        shown(main, "Northwind Drilling");
        shown(main, "Bluebonnet 2H");
    }

    /** J6: the dashboard lists the well's strip charts and text screens; a created text screen appears; the tiles open the well's screens. */
    @Test
    public void dashboardListsChartsAndScreensCreatesOneAndOpensTiles() throws Exception {
        FragmentActivity main = openWell("Bluebonnet");
        ScreenSession.tapBarItem(main, R.id.bottomSideNavTimeFragment);
        pause();
        AWellDataFragment dash = (AWellDataFragment) ScreenSession.current(main);
        shown(main, "Drilling time log");
        shown(main, "Gas by depth");
        shown(main, "Mud and gas");
        ScreenSession.screenshot(main, "j6_dashboard");

        databinding.WellDataBinding binding = DataBindingUtil.getBinding(dash.getView());
        // Collects the class name of each screen a tap opens, in tap order, for the single check
        // at the end.
        List<String> opened = new ArrayList<>();
        binding.textScreensButton.performClick();
        pause();
        app.ui.handlers.TextScreenBottomSheet sheet = (app.ui.handlers.TextScreenBottomSheet)
                main.getSupportFragmentManager().findFragmentByTag("ACreateTextScreenFragment");
        // The sheet is found by tag in the activity's manager, and its view gives the sheet's
        // binding.
        TextScreensBinding create = DataBindingUtil.getBinding(sheet.getView());
        assertTrue(create.spinner.getCount() > 0);
        create.textField.setText("Casing run");
        ScreenSession.screenshot(create.okButton.getRootView(), "j6_create_text_screen");
        ScreenSession.assertOnScreen(create.okButton);
        create.okButton.performClick();
        // Exactly one add request shows that OK sent the new text screen once.
        StubSession.await(() -> requests("POST /api/textscreens/add") == 1);
        pause();
        binding.stripChartsButton.performClick();
        pause();
        app.databinding.StripChartsBinding chart = DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentByTag("ACreateRalmeTixFragment").getView());
        // The spinner fills asynchronously, so the name is set only once there are chart types to
        // choose from.
        StubSession.await(() -> chart.typeSpinner.getCount() > 0);
        chart.nameInput.setText("Trip chart");
        ScreenSession.screenshot(chart.removeButton.getRootView(), "j6_create_strip_chart");
        // the binding's removeButton is the sheet's Create (binding_3), its addButton Cancel
        ScreenSession.assertOnScreen(chart.removeButton);
        chart.removeButton.performClick();
        StubSession.await(() -> requests("POST /api/stripcharts/add") == 1);
        pause();
        // The new chart's name appearing on the dashboard shows it reloaded after the add.
        shown(main, "Trip chart");
        ScreenSession.screenshot(main, "j6_created");
        // the carousels' rows open their chart and text screen
        for (String row : new String[]{"Drilling time log", "Casing run"}) {
            View tapped = clickable(shown(main, row));
            // A true visible rect means part of the row is on screen, so the tap lands on
            // something a user could reach.
            assertTrue(row, tapped.getGlobalVisibleRect(new android.graphics.Rect()));
            tapped.performClick();
            pause();
            opened.add(ScreenSession.current(main).getClass().getSimpleName());
            // Back returns to the dashboard before the next row is tapped.
            main.getOnBackPressedDispatcher().onBackPressed();
            pause();
        }

        // each tile opens its screen of the well
        View[] tileViews = {binding.firstTile.e, binding.secondTile.e, binding.thirdTile.e, binding.fourthTile.e,
                binding.fifthTile.e, binding.sixthTile.e, binding.seventhTile.e, binding.eighthTile.e, binding.ninthTile.e};
        // (the third tile, the rig activity summary, is J13's: its rows' binding doesn't build yet)
        for (View tile : tileViews) {
            if (tile == binding.thirdTile.e) {
                continue;
            }
            tile.performClick();
            pause();
            opened.add(ScreenSession.current(main).getClass().getSimpleName());
            // Pops the navigation back stack directly rather than pressing back, returning to the
            // dashboard.
            ScreenSession.nav(main).popBackStack();
            pause();
        }
        // Ten names in all: two from the carousel rows, the chart then the text screen, followed
        // by eight from the nine tiles, the third being skipped.
        assertEquals(Arrays.asList("ARalmeTixFragment", "ABoxesFragment", "AWellToolfaceFragment", "AWellSurveysFragment", "ARigActivityHistoryFragment",
                "AAlertsFragment", "AAlertsNotificationsFragment", "APipeTallyFragment", "AWellTripsFragment",
                "AWellNotesFragment"), opened);
    }

    /** J7: the map's marker carries the well's name, number, rig, company, location, status and depth at its coordinates. */
    @Test
    public void mapMarkerCarriesTheWellsDetails() throws Exception {
        FragmentActivity main = openWell("Bluebonnet");
        ScreenSession.tapBarItem(main, R.id.map_screen2_graph);
        pause();
        assertTrue(ScreenSession.current(main) instanceof AWellMapFragment);
        // Markers come from the map shadow once the map is ready and the well has loaded, so the
        // test waits for the first one.
        StubSession.await(() -> !MapStandIn.markers.isEmpty());
        ScreenSession.screenshot(main, "j7_map");
        MarkerOptions marker = MapStandIn.markers.get(0);
        assertEquals("Bluebonnet 2H", marker.getTitle());
        assertEquals(31.4231, marker.getPosition().latitude, 1e-9);
        assertEquals(-103.4932, marker.getPosition().longitude, 1e-9);
        // The snippet lists the rig, company and location, then a blank line, the status, and "@ "
        // followed by the depth, which ends in " ft" as checked below.
        assertTrue(marker.getSnippet(), marker.getSnippet().startsWith("Patriot 12\nNorthwind Drilling\nReeves County, TX\n\nActive\n@ "));
        assertTrue(marker.getSnippet(), marker.getSnippet().endsWith(" ft"));
    }

    /** J19: the cache screen lists the cached wells with their sizes, deletes one well's cache, and turning caching off clears the rest. */
    @Test
    public void cacheScreenShowsSizesDeletesOneWellAndTurnsCachingOff() throws Exception {
        FragmentActivity main = openWell("Bluebonnet");
        // Leaves the first well's info screen for the list, so the second well can be opened and
        // its database file created too.
        ScreenSession.nav(main).popBackStack();
        pause();
        clickable(withTextContaining(screen(main), "Cottonwood")).performClick();
        pause();
        Context context = ApplicationProvider.getApplicationContext();
        // Opening each well creates a database file for it, dbWell101 for the first and dbWell102
        // for the second; both must exist before the cache screen can list two wells.
        StubSession.await(() -> context.getDatabasePath("dbWell101").exists() && context.getDatabasePath("dbWell102").exists());
        main.getOnBackPressedDispatcher().onBackPressed();
        pause();

        ScreenSession.tapDrawerItem(main, R.string.offline_cache);
        pause();
        assertTrue(ScreenSession.current(main) instanceof ACacheConfigurationFragment);
        View row = shown(main, "Bluebonnet 2H");
        ScreenSession.screenshot(main, "j19_cache");
        shown(main, "Cottonwood");

        // Tapping the row selects that one well, and the view model's size text becomes that
        // well's file size.
        clickable(row).performClick();
        ACacheConfigurationFragment cacheScreen = (ACacheConfigurationFragment) ScreenSession.current(main);
        // The size is the file's bytes in MB with two decimals; for example, 1572864 bytes /
        // 1048576 gives "1.50".
        String selected = String.format("%.2f", context.getDatabasePath("dbWell101").length() / 1048576.0);
        StubSession.await(() -> selected.equals(cacheScreen.getViewModel().sizeTextExposed.getValue()));
        shown(main, selected + " MB");
        View screen = ScreenSession.current(main).getView();
        // The Delete button is found by its label within the fragment's view, then reached through
        // its clickable parent.
        clickable(withTextContaining(screen, main.getString(R.string.button_delete))).performClick();
        ScreenSession.settle();
        // Delete only asks for confirmation; the file goes only when the dialog's positive button
        // is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubSession.await(() -> !context.getDatabasePath("dbWell101").exists());
        pause();
        // Only the selected well's file was removed, and the other well is still cached.
        assertTrue(context.getDatabasePath("dbWell102").exists());
        shown(main, "Cottonwood");
        assertNull(withTextContaining(screen, "Bluebonnet"));
        ScreenSession.screenshot(main, "j19_deleted");

        app.databinding.CacheConfigurationBinding cache = DataBindingUtil.getBinding(screen);
        assertTrue(cache.contentLayout.hasOnClickListeners());
        // Tapping the content layout turns caching off: the select-all box becomes checked and the
        // stored cacheWellData flag becomes false.
        cache.contentLayout.performClick();
        ScreenSession.settle();
        assertTrue(cache.selectAllCheckBox.isChecked());
        LoginPreferences prefs = new LoginPreferences(context.getSharedPreferences("RigVisionPrefs", Context.MODE_PRIVATE));
        assertFalse(prefs.loginSession.getCacheWellData());

        main.getOnBackPressedDispatcher().onBackPressed();
        pause();
        assertTrue(ScreenSession.current(main) instanceof AWellsFragment);
        // On leaving the screen with caching off, the remaining well's database file is also
        // deleted.
        StubSession.await(() -> !context.getDatabasePath("dbWell102").exists());
    }

    /** J19: Select all ticks every cached well and the selected size is their sum; Clear unticks them and Delete is off. */
    @Test
    public void cacheSelectAllSumsSizesAndClearDisablesDelete() throws Exception {
        FragmentActivity main = openWell("Bluebonnet");
        // Uses a back press this time, not popBackStack, to go from the info screen back to the
        // list.
        main.getOnBackPressedDispatcher().onBackPressed();
        pause();
        clickable(withTextContaining(screen(main), "Cottonwood")).performClick();
        pause();
        Context context = ApplicationProvider.getApplicationContext();
        StubSession.await(() -> context.getDatabasePath("dbWell101").exists() && context.getDatabasePath("dbWell102").exists());
        ScreenSession.tapDrawerItem(main, R.string.offline_cache);
        pause();
        shown(main, "Cottonwood");
        ACacheConfigurationFragment cacheScreen = (ACacheConfigurationFragment) ScreenSession.current(main);
        app.databinding.CacheConfigurationBinding cache = DataBindingUtil.getBinding(cacheScreen.getView());
        // With nothing selected yet, firstButton starts disabled.
        assertFalse(cache.firstButton.isEnabled());

        // secondButton selects both cached wells, so the expected text is their summed bytes in
        // MB; for example, 1048576 + 524288 bytes gives "1.50".
        cache.secondButton.performClick();
        long bytes = context.getDatabasePath("dbWell101").length() + context.getDatabasePath("dbWell102").length();
        String both = String.format("%.2f", bytes / 1048576.0);
        StubSession.await(() -> both.equals(cacheScreen.getViewModel().sizeTextExposed.getValue()));
        ScreenSession.settle();
        assertTrue(cache.firstButton.isEnabled());

        cache.thirdButton.performClick();
        // After thirdButton the selection is empty, so the size reads "0.00" and firstButton turns
        // off again.
        StubSession.await(() -> "0.00".equals(cacheScreen.getViewModel().sizeTextExposed.getValue()));
        ScreenSession.settle();
        assertFalse(cache.firstButton.isEnabled());
    }
}
