/*
 * Robolectric screen tests of the alert rules list and its editor dialogs, the notification
 * history, and push alerts. Each test runs in its own ScreenSession, built in start() and stopped
 * in stop(). A test signs in and reaches a screen through the drawer, a menu or the bottom bar,
 * then works the views directly: dialogs are found by tag in the alerts fragment's dialogs map,
 * editor pages by their binding class, and rows by alert name and well. Results are checked on
 * adapter items, view-model live data and the stub server's request log. Screenshots are written
 * to target/screenshots, and every wait goes through StubSession.await because the work finishes
 * off the main thread.
 */
package com.belvilin.rigvision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapter.AlertItemAdapter;
import app.adapter.AlertsAdapter;
import app.alerts.state.NewWellAlertState;
import app.alerts.state.RulesState;
import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;
import app.databinding.AlertEditBinding;
import app.databinding.AlertEditorBinding2;
import app.databinding.AlertFilterBinding;
import app.databinding.AlertInputBinding;
import app.databinding.AlertTypeBaseBinding;
import app.databinding.AlertsFormBinding;
import app.databinding.AlertsFragmentBinding2;
import app.databinding.AlertsLayoutBinding;
import app.di.StubSession;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.util.AFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.fragment.app.Fragment;
import app.databinding.AlertsNotificationsBinding2;
import app.ui.handlers.WellReportDatesFragment;
import com.belvilin.rigvision.data.AAlertsNotification;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Set;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.messaging.FirebaseMessaging;

/** J17 alert rules, J18 notification history, J20 push alerts and device registration, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlertsScreensTest {
    /**
     * Written as the secure ANDROID_ID in start(); pushAlerts then expects the stub server to hold
     * the registered device under this value.
     */
    private static final String DEVICE_ID = "a1b2c3d4e5";
    /**
     * Rebuilt in start() and stopped in stop(), so each test drives a session of its own and reads
     * that session's request log.
     */
    private ScreenSession app;

    @Before
    public void start() throws Exception {
        app = new ScreenSession();
        // Set after the session is built and before any test signs in, so the device ID is already
        // in place by the time the device is registered.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The drawer's Alerts item, as a user taps it. */
    private static AAlertsFragment openAlerts(FragmentActivity main) throws Exception {
        ScreenSession.tapDrawerItem(main, R.string.alerts);
        AAlertsFragment alerts = (AAlertsFragment) ScreenSession.current(main);
        // The wait needs three things at once: the RecyclerView exists with an adapter, the
        // adapter holds rows, and the loading flag is FALSE. Boolean.FALSE.equals keeps a flag
        // that has no value yet from counting as done.
        StubSession.await(() -> adapter(alerts) != null && !adapter(alerts).items.isEmpty() && Boolean.FALSE.equals(alerts.getAlertsViewModel().isLoading.getValue()));
        // One more settle after the wait, so callers look up row views only once pending
        // main-thread work has run.
        ScreenSession.settle();
        return alerts;
    }

    private static RecyclerView list(AAlertsFragment alerts) {
        return findRecycler(alerts.requireView());
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * RecyclerView it meets. It returns null when the tree has none, and adapter() passes that
     * null on so the wait in openAlerts just keeps polling.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AlertsAdapter adapter(AAlertsFragment alerts) {
        RecyclerView list = list(alerts);
        // When there is no list yet this gives null instead of throwing, which lets waiting
        // conditions be checked before the fragment's view exists.
        return list == null ? null : (AlertsAdapter) list.getAdapter();
    }

    /** Position of the alert row of an alert name under a well's sub-header (-1 when none). */
    private static int rowOf(AAlertsFragment alerts, String alertName, int wellId) {
        // Every entry is cast to AAlertsListItem, headers included, as the state-title check in
        // alertRules also does. A row matches only when both the name and the well match, so "Pit
        // volume low" under 101 and under 102 sit at two different positions.
        ArrayList items = adapter(alerts).items;
        for (int i = 0; i < items.size(); i++) {
            AAlertsListItem item = (AAlertsListItem) items.get(i);
            // Integer.valueOf(wellId).equals compares without unboxing the item's value, so a row
            // whose well ID is null simply fails to match.
            if (alertName.equals(item.getAlertName()) && Integer.valueOf(wellId).equals(item.getAlertsMasterWellId())) {
                return i;
            }
        }
        // Callers test for a value below 0 to see that a row has gone, for example after a delete.
        return -1;
    }

    /** The row's view, scrolled into sight. */
    private static View rowView(AAlertsFragment alerts, int position) throws Exception {
        RecyclerView list = list(alerts);
        // Scrolling comes first because findViewHolderForAdapterPosition gives holders only for
        // rows that are laid out. For a row off screen it would return null, and .itemView would
        // throw.
        list.scrollToPosition(position);
        ScreenSession.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lays out a dialog's window off screen and saves it as a PNG named after name.
     */
    static void shot(Dialog d, String name) throws Exception {
        View root = d.getWindow().getDecorView();
        // EXACTLY fixes the width at 720 px, while AT_MOST lets the content choose its own height,
        // up to 1280 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        // Math.max(1, ...) keeps a dialog that measures 0 px tall from reaching createBitmap with
        // a zero height, which it rejects.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(720, Math.max(1, root.getMeasuredHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // mkdirs has no effect when the folder already exists. The try-with-resources block closes
        // the stream however compress ends.
        new java.io.File("target/screenshots").mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screenshots/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads only this view's own visibility flag, not its parents'; onPage uses isShown for the
     * stricter check.
     */
    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The fragment keeps the dialogs it opens in a map by tag. On failure the message lists the
     * tags that are present, which shows which dialog came up instead.
     */
    private static AlertDialog dialog(AAlertsFragment alerts, String tag) {
        AlertDialog dialog = alerts.dialogs.get(tag);
        assertNotNull("no dialog " + tag + " among " + alerts.dialogs.keySet(), dialog);
        return dialog;
    }

    /**
     * Takes AlertDialog.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL, and settles so the
     * next dialog or page is in place before it is looked up.
     */
    private static void tap(AlertDialog dialog, int button) throws Exception {
        dialog.getButton(button).performClick();
        ScreenSession.settle();
    }

    /**
     * J17: the rules of every well from the server, grouped by well status and well; a well the
     * alert is off for shows the off icon, and tapping it turns the alert on for that well; the
     * editor opens from the menu; deleting an alert of several wells asks which wells, then
     * confirms, and the alert leaves the list.
     */
    @Test
    public void alertRules() throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AAlertsFragment alerts = openAlerts(main);
        ScreenSession.screenshot(main, "alerts");
        ArrayList items = adapter(alerts).items;
        // The 12 entries mix status headers, well sub-headers and alert rows: entry 0 is the
        // Active header and entry 1 the sub-header of a well.
        assertEquals(12, items.size());
        assertEquals("Active", ((AAlertsListItem) items.get(0)).getStateTitle());
        assertEquals("Patriot 12 - Bluebonnet #2H", ((AAlertsListItem) items.get(1)).getRigWellNameAndNumber());
        View spp = rowView(alerts, rowOf(alerts, "High standpipe pressure", 101));
        assertEquals("All wells except Sagebrush", text(spp, R.id.tvImageGridReadingRHS));
        // ibImageGridItemTwo marks an alert that is on for the row's well, and ivImageGridItemOne
        // the off icon; the checks below expect one or the other.
        assertTrue(shown(spp, R.id.ibImageGridItemTwo));

        // "Pit volume low" is off for Cottonwood (102) only
        View pitOn = rowView(alerts, rowOf(alerts, "Pit volume low", 101));
        assertTrue(shown(pitOn, R.id.ibImageGridItemTwo));
        View pit = rowView(alerts, rowOf(alerts, "Pit volume low", 102));
        assertEquals("Patriot 12 - Bluebonnet #2H, Patriot 7 - Cottonwood #1", text(pit, R.id.tvImageGridReadingRHS));
        assertTrue(shown(pit, R.id.ivImageGridItemOne));
        assertFalse(shown(pit, R.id.ibImageGridItemTwo));
        // The tap lands on the row's clickable container. rowOf runs inside the condition, so the
        // position is found again on every poll.
        pit.findViewById(R.id.clImageGrid).performClick();
        StubSession.await(() -> Boolean.TRUE.equals(((AAlertsListItem) adapter(alerts).items.get(rowOf(alerts, "Pit volume low", 102))).getAlertActive()));
        // Each log entry is a method and a path, so this proves the change reached the stub server
        // and not just the local item.
        assertTrue(app.server.requests().contains("POST /api/alerts/wells/enable/2"));
        // The row view is fetched again because the one taken before the tap may no longer be
        // bound to this position.
        pit = rowView(alerts, rowOf(alerts, "Pit volume low", 102));
        assertTrue(shown(pit, R.id.ibImageGridItemTwo));
        assertFalse(shown(pit, R.id.ivImageGridItemOne));

        // the menu's New alert opens the editor
        Shadows.shadowOf(main).clickMenuItem(R.id.item_new_alert);
        ScreenSession.settle();
        // The editor always opens on its first page, with Next as its positive button.
        AlertDialog editor = dialog(alerts, "DialogAlertEditor");
        assertEquals("Next", editor.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // its steps: type, wells, rule; Next on the rule with no parameter picked shows the
        // editor's message and saves nothing
        assertTrue(alerts.getAlertsViewModel().state instanceof NewWellAlertState);
        // Two Nexts pass the type and wells pages with their defaults, which puts the view model
        // in RulesState. The third Next, on a rule with no parameter picked, raises the validation
        // dialog.
        tap(editor, AlertDialog.BUTTON_POSITIVE);
        tap(editor, AlertDialog.BUTTON_POSITIVE);
        assertTrue(alerts.getAlertsViewModel().state instanceof RulesState);
        tap(editor, AlertDialog.BUTTON_POSITIVE);
        AlertDialog message = dialog(alerts, "DialogValidationError");
        assertEquals("The alert rule could not be saved.", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        shot(editor, "alerts_editor_rule");
        // String.matches needs the whole entry to match. So only a bare POST, PUT or PATCH of
        // /api/alerts fails the check, while longer paths such as the enable call pass.
        for (String request : app.server.requests()) {
            assertFalse(request, request.matches("(POST|PUT|PATCH) /api/alerts"));
        }
        // The loop runs over a copy of the tags, so a dismiss that changes the map during the loop
        // cannot break it.
        for (String tag : new ArrayList<>(alerts.dialogs.keySet())) {
            alerts.dialogs.get(tag).dismiss();
        }
        ScreenSession.settle();

        // a swipe on the row reaches the list's icon-click listener: "Pit volume low" (wells 101
        // and 102) from Selected wells: its wells listed, the ticked one (102) alone loses it
        adapter(alerts).onIconClick.accept(adapter(alerts).items.get(rowOf(alerts, "Pit volume low", 101)));
        // Calling onIconClick directly stands in for the swipe gesture, which the shadowed list
        // would not turn into a callback.
        ScreenSession.settle();
        // The negative button of the which-wells dialog chooses Selected wells, which opens a list
        // of the alert's wells.
        tap(dialog(alerts, "DialogDeleteMultipleAlerts"), AlertDialog.BUTTON_NEGATIVE);
        AlertDialog selected = dialog(alerts, "DialogDeleteAlertSelectedWells");
        RecyclerView wells = view(selected.getWindow().getDecorView(), RecyclerView.class);
        // There is one row per well. Tapping the row at position 1 must tick its CompoundButton,
        // and that ticked well is the one dropped.
        assertEquals(2, wells.getAdapter().getItemCount());
        tap(wells.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(view(wells.findViewHolderForAdapterPosition(1).itemView, CompoundButton.class).isChecked());
        shot(selected, "alerts_delete_selected_wells");
        tap(selected, AlertDialog.BUTTON_POSITIVE);
        // The wait ends only when the 102 row is gone and the 101 row of the same alert is still
        // there.
        StubSession.await(() -> rowOf(alerts, "Pit volume low", 102) < 0 && rowOf(alerts, "Pit volume low", 101) >= 0);
        assertTrue(app.server.requests().contains("DELETE /api/alerts/2"));

        // "Tripping started" (wells 101 and 103) from all its wells
        adapter(alerts).onIconClick.accept(adapter(alerts).items.get(rowOf(alerts, "Tripping started", 101)));
        ScreenSession.settle();
        AlertDialog which = dialog(alerts, "DialogDeleteMultipleAlerts");
        // For an alert on several wells, the positive button offers All wells, and tapping it
        // leads to a separate confirmation dialog.
        assertEquals("All wells", which.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        shot(which, "alerts_delete_wells");
        tap(which, AlertDialog.BUTTON_POSITIVE);
        shot(dialog(alerts, "DialogDeleteAlertsAllWellsConfirmation"), "alerts_delete_confirm");
        tap(dialog(alerts, "DialogDeleteAlertsAllWellsConfirmation"), AlertDialog.BUTTON_POSITIVE);
        // Both wells' rows must be gone, because the delete covered the whole alert.
        StubSession.await(() -> rowOf(alerts, "Tripping started", 101) < 0 && rowOf(alerts, "Tripping started", 103) < 0);
        assertTrue(app.server.requests().contains("DELETE /api/alerts/3"));
        ScreenSession.screenshot(main, "alerts_deleted");
    }

    /** The first answer a look gives for a view or, depth first, one of its children. */
    private static <T> T find(View view, java.util.function.Function<View, T> look) {
        // The look is asked of the view first. Then, while nothing is found, each child is
        // searched in turn, depth first; the loop condition stops at the first non-null answer.
        T found = look.apply(view);
        if (found == null && view instanceof ViewGroup) {
            for (int i = 0; found == null && i < ((ViewGroup) view).getChildCount(); i++) {
                found = find(((ViewGroup) view).getChildAt(i), look);
            }
        }
        return found;
    }

    /** The binding of a given class among a view's own and its children's (the editor's pages). */
    private static <T> T page(View view, Class<T> type) {
        // DataBindingUtil.getBinding gives a binding only for a view that is a binding's root. The
        // first one of the wanted class is returned whether or not it is shown, which is why
        // callers check it with onPage.
        return find(view, v -> type.isInstance(DataBindingUtil.getBinding(v)) ? type.cast(DataBindingUtil.getBinding(v)) : null);
    }

    /** The first view of a given class under a view. */
    private static <T extends View> T view(View root, Class<T> type) {
        // This is used for views that have no ID to find them by, such as the wells list in a
        // dialog or the note page's field.
        return find(root, v -> type.isInstance(v) ? type.cast(v) : null);
    }

    private static <T> T page(AlertDialog dialog, Class<T> type) {
        // Searches from the dialog window's decor view, so every page the editor has inflated can
        // be reached.
        return page(dialog.getWindow().getDecorView(), type);
    }

    private static void tap(View view) throws Exception {
        view.performClick();
        ScreenSession.settle();
    }

    private static void type(TextView field, String text) throws Exception {
        // Setting the text directly stands in for typing, and the settle lets any listeners
        // watching the field react.
        field.setText(text);
        ScreenSession.settle();
    }

    /** A choice picked in a spinner's drop-down (the pick reaches the spinner's selection). */
    private static void pick(Spinner spinner, String item) throws Exception {
        // Items are compared with equals, so the spinner's adapter must hold the strings
        // themselves. setSelection stands in for a tap in the drop-down.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                ScreenSession.settle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the spinner");
    }

    /** Ticks a well's row on the editor's wells page. */
    private static void tickWell(AlertEditorBinding2 wells, int masterWellId) throws Exception {
        // The loop keeps the last row whose well ID matches and does not stop early. If none
        // matches, row stays -1, the holder lookup gives null, and .itemView throws.
        RecyclerView wellList = wells.editorCheckboxItems.recyclerView;
        List<AAlertCheckedItem> wellItems = ((AlertItemAdapter) wellList.getAdapter()).items;
        int row = -1;
        for (int i = 0; i < wellItems.size(); i++) {
            row = wellItems.get(i).getMasterWellId() == masterWellId ? i : row;
        }
        tap(wellList.findViewHolderForAdapterPosition(row).itemView);
        // Reading the row's CompoundButton confirms that the tap reached the check box and was not
        // just a click on the row.
        assertTrue(view(wellList.findViewHolderForAdapterPosition(row).itemView, CompoundButton.class).isChecked());
    }

    private static boolean onPage(ViewDataBinding page) {
        // isShown needs this view and every ancestor to be visible, so only the editor page on
        // display passes.
        return page.getRoot().isShown();
    }

    /** Next on the editor's page. */
    private static void next(AlertDialog editor) throws Exception {
        tap(editor, AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * J17 by taps: a new alert through the editor's pages (parameter type; Specific wells, well
     * 101 after Next with none ticked is refused; SPP above 3500 after the message for a ticked
     * limit left empty; a 15-minute cooldown after a number too large to hold is refused; a note;
     * an SMS target typed in the entry dialog, a bad number refused first; the suggested name) is
     * stored for well 101 alone and listed; opened from its row, its note and parameter come back,
     * and the raised limit is saved (PUT) with them.
     */
    @Test
    public void alertCreatedAndEdited() throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AAlertsFragment alerts = openAlerts(main);
        AAlertsViewModel vm = alerts.getAlertsViewModel();
        Shadows.shadowOf(main).clickMenuItem(R.id.item_new_alert);
        ScreenSession.settle();
        AlertDialog editor = dialog(alerts, "DialogAlertEditor");
        // The editor starts on the type page, which is bound through AlertFilterBinding.
        assertTrue(onPage(page(editor, AlertFilterBinding.class)));
        shot(editor, "alerts_editor_type");
        next(editor); // type: parameter

        AlertEditorBinding2 wells = page(editor, AlertEditorBinding2.class);
        assertTrue(onPage(wells));
        // radioSecond chooses Specific wells. Next is pressed before any well is ticked, to check
        // the refusal.
        tap(wells.radioSecond); // Specific wells
        next(editor); // no well ticked: refused
        AlertDialog noWell = dialog(alerts, "DialogValidationError");
        assertEquals("Please tick at least one well for the alert.", ((TextView) noWell.findViewById(android.R.id.message)).getText().toString());
        tap(noWell, AlertDialog.BUTTON_POSITIVE);
        tickWell(wells, 101);
        assertTrue(wells.radioSecond.isChecked());
        // Cancel asks each time: Keep editing, and the next Cancel asks again
        for (int i = 0; i < 2; i++) {
            // Each round opens the confirm dialog and leaves it through its negative button, so
            // the editor stays on the wells page with 101 ticked.
            tap(editor, AlertDialog.BUTTON_NEGATIVE);
            assertTrue(dialog(alerts, "DialogConfirmCancel").isShowing());
            tap(dialog(alerts, "DialogConfirmCancel"), AlertDialog.BUTTON_NEGATIVE);
        }
        shot(editor, "alerts_editor_wells");
        next(editor); // wells: 101

        AlertEditBinding rule = page(editor, AlertEditBinding.class);
        // The parameter choices arrive after the page opens, and a count above 1 is what shows
        // they have come in.
        StubSession.await(() -> rule.prioritySpinner.getCount() > 1);
        ScreenSession.settle();
        pick(rule.prioritySpinner, "Standpipe Pressure");
        // The limit check boxes show only after a parameter is picked, so this wait comes before
        // ticking Above.
        StubSession.await(() -> rule.showNotesBox.isShown());
        ScreenSession.settle();
        tap(rule.showNotesBox); // Above, no limit yet
        next(editor);
        AlertDialog message = dialog(alerts, "DialogValidationError");
        assertEquals("Please enter a number for each ticked limit.", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        tap(message, AlertDialog.BUTTON_POSITIVE);
        // Once loading is over, the page must still hold the picked parameter and the ticked box,
        // so the refusal kept what had been entered.
        StubSession.await(() -> Boolean.FALSE.equals(vm.isLoading.getValue()));
        ScreenSession.settle();
        assertEquals("Standpipe Pressure", rule.prioritySpinner.getSelectedItem());
        assertTrue(rule.showNotesBox.isChecked());
        type(rule.noteEdit, "3500");
        shot(editor, "alerts_editor_rule_filled");
        next(editor); // rule

        AlertTypeBaseBinding cooldown = page(editor, AlertTypeBaseBinding.class);
        assertTrue(onPage(cooldown));
        tap(cooldown.radioButton4); // Cooldown (minutes)
        // Eleven digits exceed 2147483647, the largest int, so the value cannot be held as a whole
        // number and the cooldown page stays.
        type(cooldown.searchInput, "99999999999"); // past the largest whole number: refused
        next(editor);
        tap(dialog(alerts, "DialogValidationError"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(onPage(cooldown));
        type(cooldown.searchInput, "15");
        shot(editor, "alerts_editor_cooldown");
        next(editor); // cooldown

        // The note page is found by its binding, and its text field as the first EditText under
        // that binding's root.
        EditText note = view(page(editor, AlertsLayoutBinding.class).getRoot(), EditText.class);
        type(note, "Watch the pumps");
        next(editor); // note

        AlertsFragmentBinding2 targets = page(editor, AlertsFragmentBinding2.class);
        assertEquals("Add target", targets.mButtonOne.getText().toString());
        // The entry dialog comes up after the tap, so the wait polls the dialogs map until its tag
        // appears.
        tap(targets.mButtonOne);
        StubSession.await(() -> alerts.dialogs.containsKey("DialogAddNotificationTarget"));
        ScreenSession.settle();
        AlertsFormBinding entry = page(dialog(alerts, "DialogAddNotificationTarget"), AlertsFormBinding.class);
        pick(entry.typeSpinner, "SMS");
        type(entry.nameInput, "Night driller");
        // The short number is refused. The entry dialog stays open, and its field is looked up
        // again below and replaced.
        type(entry.detailInput, "555-01");
        tap(dialog(alerts, "DialogAddNotificationTarget"), AlertDialog.BUTTON_POSITIVE);
        message = dialog(alerts, "DialogValidationError");
        assertEquals("Please enter a valid phone number.", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        tap(message, AlertDialog.BUTTON_POSITIVE);
        // "(555) 010-9999" is saved as 5550109999, as the target row shows below, so only the
        // digits are kept.
        type(page(dialog(alerts, "DialogAddNotificationTarget"), AlertsFormBinding.class).detailInput, "(555) 010-9999");
        shot(dialog(alerts, "DialogAddNotificationTarget"), "alerts_editor_target_entry");
        tap(dialog(alerts, "DialogAddNotificationTarget"), AlertDialog.BUTTON_POSITIVE);
        View target = targets.mListView.findViewHolderForAdapterPosition(0).itemView;
        // The row shows three texts in the order name, number and target type.
        assertEquals(List.of("Night driller", "5550109999", "SMS"), List.of(text(target, R.id.alerts_checkbox_date), text(target, R.id.alerts_checkbox_number), text(target, R.id.alerts_checkbox_name)));
        assertEquals("Cancel", editor.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        shot(editor, "alerts_editor_targets");
        next(editor); // targets

        AlertInputBinding name = page(editor, AlertInputBinding.class);
        // The suggested name arrives in live data after the page opens, so it is awaited before
        // the label is tapped.
        StubSession.await(() -> vm.suggestedName.getValue() != null);
        ScreenSession.settle();
        assertEquals("Use the suggested name", name.mLabelView.getText().toString());
        // Tapping the label fills the name field from the suggestion. Here it is built from the
        // parameter's short name, > for Above, the limit 3500 and the unit.
        tap(name.mLabelView);
        assertEquals("SPP > 3500 psi", name.mInputField.getText().toString());
        // On the last page the positive button reads Save, while the negative button still reads
        // Cancel.
        assertEquals("Save", editor.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", editor.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        shot(editor, "alerts_editor_name");
        next(editor); // name: save
        // The wait needs both the new row under 101 and the end of loading, so the checks below
        // read the refreshed list.
        StubSession.await(() -> rowOf(alerts, "SPP > 3500 psi", 101) >= 0 && Boolean.FALSE.equals(vm.isLoading.getValue()));
        ScreenSession.settle();
        ScreenSession.screenshot(main, "alerts_created");
        assertTrue(app.server.requests().contains("POST /api/alerts"));
        AAlertsListItem created = (AAlertsListItem) adapter(alerts).items.get(rowOf(alerts, "SPP > 3500 psi", 101));
        // Only 101 is stored and the all-wells flag is false, because Specific wells was chosen.
        // The cooldown, note and target number come back from the saved alert.
        assertEquals(List.of(101), created.getAlertIncludedMasterWellIds());
        assertEquals(Boolean.FALSE, created.getAllWellsFlag());
        assertEquals(Integer.valueOf(15), created.getWellAlertOriginal().getCooldown());
        assertEquals("Watch the pumps", created.getWellAlertOriginal().getNote());
        assertEquals("5550109999", created.getWellAlertOriginal().getTargets().get(0).getTargetIdentifier());

        // its row opens it in the editor: the stored parameter and note come back; raise the limit
        rowView(alerts, rowOf(alerts, "SPP > 3500 psi", 101)).performClick();
        ScreenSession.settle();
        // An alert on a single well opens straight in the editor, with no which-wells question.
        // Two Nexts bring it back to the rule page.
        editor = dialog(alerts, "DialogAlertEditor");
        next(editor); // type
        next(editor); // wells
        AlertEditBinding rule2 = page(editor, AlertEditBinding.class);
        // The wait ends when loading is over and the spinner holds the stored parameter. The
        // selected view's text is then checked, to be sure it is also what the page shows.
        StubSession.await(() -> Boolean.FALSE.equals(vm.isLoading.getValue()) && "Standpipe Pressure".equals(rule2.prioritySpinner.getSelectedItem()));
        ScreenSession.settle();
        assertEquals("Standpipe Pressure", ((TextView) rule2.prioritySpinner.getSelectedView()).getText().toString());
        assertTrue(rule2.showNotesBox.isChecked());
        assertEquals("3500", rule2.noteEdit.getText().toString());
        type(rule2.noteEdit, "3600");
        next(editor); // rule
        next(editor); // cooldown
        assertEquals("Watch the pumps", view(page(editor, AlertsLayoutBinding.class).getRoot(), EditText.class).getText().toString());
        next(editor); // note
        next(editor); // targets
        // The suggestion follows the new limit, so 3600 gives "SPP > 3600 psi".
        StubSession.await(() -> "SPP > 3600 psi".equals(vm.suggestedName.getValue()));
        ScreenSession.settle();
        tap(page(editor, AlertInputBinding.class).mLabelView);
        // The count is taken before saving, so that only the save's own requests are compared: a
        // PUT, then a reload of wells and of all alerts, in that order.
        int before = app.server.requests().size();
        next(editor); // name: save
        StubSession.await(() -> rowOf(alerts, "SPP > 3600 psi", 101) >= 0 && Boolean.FALSE.equals(vm.isLoading.getValue()));
        ScreenSession.settle();
        assertEquals(List.of("PUT /api/alerts", "GET /api/wells", "GET /api/alerts/allwells"), app.server.requests().subList(before, app.server.requests().size()));
        AAlertsListItem changed = (AAlertsListItem) adapter(alerts).items.get(rowOf(alerts, "SPP > 3600 psi", 101));
        // The alert ID is the same, so the alert was replaced in place. That is also why no row
        // with the old name remains.
        assertEquals(created.getAlertId(), changed.getAlertId());
        assertEquals("Watch the pumps", changed.getWellAlertOriginal().getNote());
        assertEquals(created.getWellAlertOriginal().getRuleSets().get(0).getRules().get(0).getParameterId(), changed.getWellAlertOriginal().getRuleSets().get(0).getRules().get(0).getParameterId());
        assertEquals("3600", changed.getWellAlertOriginal().getRuleSets().get(0).getRules().get(0).getCriteria());
        assertTrue(rowOf(alerts, "SPP > 3500 psi", 101) < 0);
        ScreenSession.screenshot(main, "alerts_edited");
    }

    /** The first rule's limit of an alert's row under a well (null when no such row). */
    private static String limit(AAlertsFragment alerts, String alertName, int wellId) {
        // Reads the criteria of the first rule in the first rule set. It returns null when the row
        // is missing, so a wait that compares a string against it keeps polling.
        int row = rowOf(alerts, alertName, wellId);
        return row < 0 ? null : ((AAlertsListItem) adapter(alerts).items.get(row)).getWellAlertOriginal().getRuleSets().get(0).getRules().get(0).getCriteria();
    }

    /**
     * J17: rules on several wells opened from their rows ask which wells the change is for. All
     * wells: "High standpipe pressure" (above 3200) raised for all its wells (PUT). Then Selected
     * wells on "Pit volume low" (below 505, wells 101 and 102): Done with none ticked is refused,
     * the rule page shows only its Below limit ticked, and the ticked well (101) leaves the rule
     * for a new one with the edited limit (PATCH) while 102 keeps it; the list stays usable.
     */
    @Test
    public void alertOnSeveralWellsEdited() throws Exception {
        FragmentActivity main = app.signIn("driller", "drill123");
        AAlertsFragment alerts = openAlerts(main);
        AAlertsViewModel vm = alerts.getAlertsViewModel();
        rowView(alerts, rowOf(alerts, "High standpipe pressure", 101)).performClick();
        ScreenSession.settle();
        // Tapping a row of an alert on several wells first asks which wells the edit is for.
        AlertDialog which = dialog(alerts, "DialogEditMultipleAlerts");
        shot(which, "alerts_edit_several");
        tap(which, AlertDialog.BUTTON_POSITIVE); // All wells
        // After All wells the editor opens on its name page, so the rule page is reached by
        // stepping back with the neutral button.
        AlertDialog editor = dialog(alerts, "DialogAlertEditor");
        AlertEditBinding spp = page(editor, AlertEditBinding.class);
        for (int page = 0; page < 4; page++) {
            tap(editor, AlertDialog.BUTTON_NEUTRAL); // Back: name, targets, note, cooldown
        }
        // The spinner must show the stored parameter before the limit is typed, or the edit could
        // land on a page that is not yet filled.
        StubSession.await(() -> Boolean.FALSE.equals(vm.isLoading.getValue()) && "Standpipe Pressure".equals(spp.prioritySpinner.getSelectedItem()));
        ScreenSession.settle();
        type(spp.noteEdit, "3300");
        for (int page = 0; page < 5; page++) {
            next(editor); // rule, cooldown, note, targets, name: save
        }
        // The check is on the row under 103, to show that the change reached another of the
        // alert's wells and not just the tapped 101 row.
        StubSession.await(() -> "3300".equals(limit(alerts, "High standpipe pressure", 103)));
        ScreenSession.settle();
        assertTrue(app.server.requests().contains("PUT /api/alerts"));
        // Requests from here on belong to the Selected wells part and are checked on their own.
        int before = app.server.requests().size();

        rowView(alerts, rowOf(alerts, "Pit volume low", 101)).performClick();
        ScreenSession.settle();
        tap(dialog(alerts, "DialogEditMultipleAlerts"), AlertDialog.BUTTON_NEGATIVE); // Selected wells
        // Done with nothing ticked is refused, and the wells dialog stays so a well can be ticked
        // in it.
        tap(dialog(alerts, "DialogEditAlertSpecificWells"), AlertDialog.BUTTON_POSITIVE); // Done, none ticked
        AlertDialog noWell = dialog(alerts, "DialogValidationError");
        assertEquals("Please tick the wells to change.", ((TextView) noWell.findViewById(android.R.id.message)).getText().toString());
        tap(noWell, AlertDialog.BUTTON_POSITIVE);
        AlertDialog wellsDialog = dialog(alerts, "DialogEditAlertSpecificWells");
        RecyclerView wells = view(wellsDialog.getWindow().getDecorView(), RecyclerView.class);
        // There are two rows, one per well the alert covers.
        assertEquals(2, wells.getAdapter().getItemCount());
        tap(wells.findViewHolderForAdapterPosition(0).itemView); // Bluebonnet (101)
        shot(wellsDialog, "alerts_edit_several_wells");
        tap(wellsDialog, AlertDialog.BUTTON_POSITIVE); // Done
        editor = dialog(alerts, "DialogAlertEditor");
        // After Done the editor works as for a new alert, in NewWellAlertState, with the ticked
        // well picked again on its wells page.
        StubSession.await(() -> vm.state instanceof NewWellAlertState);
        next(editor); // type
        tickWell(page(editor, AlertEditorBinding2.class), 101);
        shot(editor, "alerts_edit_several_editor_wells");
        next(editor); // wells
        AlertEditBinding rule = page(editor, AlertEditBinding.class);
        // The rule page comes filled from the original alert, with Total Pit Volume and its Below
        // limit.
        StubSession.await(() -> Boolean.FALSE.equals(vm.isLoading.getValue()) && "Total Pit Volume".equals(rule.prioritySpinner.getSelectedItem()));
        ScreenSession.settle();
        assertEquals("Total Pit Volume", ((TextView) rule.prioritySpinner.getSelectedView()).getText().toString());
        shot(editor, "alerts_edit_several_rule");
        // filterNotesBox is the Below box and showNotesBox the Above box. Only Below is ticked,
        // and its field, titleEdit, holds the old limit of 505.
        assertTrue(rule.filterNotesBox.isChecked());
        assertFalse(rule.showNotesBox.isChecked());
        assertEquals("505", rule.titleEdit.getText().toString());
        type(rule.titleEdit, "480");
        for (int page = 0; page < 5; page++) {
            next(editor); // rule, cooldown, note, targets, name: save
        }
        StubSession.await(() -> "480".equals(limit(alerts, "Pit volume low", 101)));
        ScreenSession.settle();
        ScreenSession.screenshot(main, "alerts_edit_several_saved");
        // Only this part's requests are checked: there must be a PATCH among them and no PUT, so
        // the original rule was not replaced.
        assertTrue(app.server.requests().subList(before, app.server.requests().size()).contains("PATCH /api/alerts"));
        assertFalse(app.server.requests().subList(before, app.server.requests().size()).contains("PUT /api/alerts"));
        AAlertsListItem moved = (AAlertsListItem) adapter(alerts).items.get(rowOf(alerts, "Pit volume low", 101));
        AAlertsListItem stayed = (AAlertsListItem) adapter(alerts).items.get(rowOf(alerts, "Pit volume low", 102));
        // Each row now covers one well: 101 is on the new alert with 480, and 102 keeps the old
        // one with 505.
        assertEquals(List.of(101), moved.getAlertIncludedMasterWellIds());
        assertEquals(List.of(102), stayed.getAlertIncludedMasterWellIds());
        assertEquals("505", limit(alerts, "Pit volume low", 102));
        // Opening a new alert from the menu afterwards shows that the list and its editor still
        // work after the split.
        Shadows.shadowOf(main).clickMenuItem(R.id.item_new_alert);
        ScreenSession.settle();
        assertTrue(dialog(alerts, "DialogAlertEditor").isShowing());
    }

    private static List<AAlertsNotification> history(AAlertsNotificationsFragment history) {
        // Reads the list straight from the view model's live data rather than from the adapter, so
        // it changes as soon as a page loads.
        return (List<AAlertsNotification>) history.getViewModel().alertsList.getValue();
    }

    /** A date picked in a date picker the sheet opened (the picker's OK reaches these listeners). */
    @SuppressWarnings("unchecked")
    private static void pick(FragmentActivity main, String tag, long dayMillis) throws Exception {
        // Searches the child fragment managers of every top-level fragment for the picker by tag;
        // if more than one matches, the last one is kept.
        ScreenSession.settle();
        MaterialDatePicker<Long> picker = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (tag.equals(child.getTag())) {
                    picker = (MaterialDatePicker<Long>) child;
                }
            }
        }
        assertNotNull("no picker " + tag, picker);
        // OK is not clicked. Instead, the picker's private listener set is read by reflection and
        // each listener is called with the day's UTC millis, as OK would call them.
        Field field = MaterialDatePicker.class.getDeclaredField("onPositiveButtonClickListeners");
        field.setAccessible(true);
        for (MaterialPickerOnPositiveButtonClickListener<? super Long> listener : (Set<MaterialPickerOnPositiveButtonClickListener<? super Long>>) field.get(picker)) {
            listener.onPositiveButtonClick(dayMillis);
        }
        // The picker is closed as OK would close it, so the sheet is back on top for the next
        // button.
        picker.dismiss();
        ScreenSession.settle();
    }

    /**
     * J18: the history from the bottom bar, newest first, 100 at a time: scrolling to the end loads
     * the rest; a date range (start and end day) shows only the notices sent within it; a start
     * after the end is refused with a message and the list stays.
     */
    @Test
    public void notificationHistory() throws Exception {
        // The admin user is used here because the history's data set is for that user.
        FragmentActivity main = app.signIn("admin", "admin123");
        // a well's row first: the bottom bar shows on the well's screens
        StubSession.await(() -> WellsScreensTest.withTextContaining(main.getWindow().getDecorView(), "Bluebonnet") != null);
        // A well's row is opened first, since the bottom bar that leads to the history shows only
        // on a well's screens.
        WellsScreensTest.clickable(WellsScreensTest.withTextContaining(main.getWindow().getDecorView(), "Bluebonnet")).performClick();
        ScreenSession.settle();
        ScreenSession.tapBarItem(main, R.id.bottomSideNavFaultFragment);
        assertTrue("the bar stays on the history", main.findViewById(R.id.bottom_navigation_ems).isShown());
        AAlertsNotificationsFragment screen = (AAlertsNotificationsFragment) ScreenSession.current(main);
        // The first page holds 100 notices, newest first, so it is awaited in full before the list
        // is checked.
        StubSession.await(() -> history(screen).size() == 100);
        ScreenSession.settle();
        ScreenSession.screenshot(main, "alerts_history");
        RecyclerView list = findRecycler(screen.requireView());
        assertEquals(100, list.getAdapter().getItemCount());
        // admin's notices (stubs/data/alerts.json): 1 (2.5 h ago), 2 (38 h), 100.. (from 100 h, every 4 h), 5 (600 h)
        assertEquals(List.of(1, 2, 100, 101), List.of(history(screen).get(0).getId(), history(screen).get(1).getId(),
                history(screen).get(2).getId(), history(screen).get(3).getId()));
        // The row's date text must equal the notice's sentDate string, which is shown as received.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("SPP 3254 psi > 3200 psi", text(first, R.id.notification_message));
        assertEquals(history(screen).get(0).getSentDate(), text(first, R.id.notification_sent_date));
        // the row fits the screen, its date on one line
        assertTrue(first.getRight() <= main.getWindow().getDecorView().getWidth());
        // One line means the date does not wrap at this screen width.
        assertEquals(1, ((TextView) first.findViewById(R.id.notification_sent_date)).getLineCount());

        // The list scrolls to the last of the first 100 rows and then 1000 px further, which
        // reaches its end and loads the next page. There are 123 notices in all, so that page
        // holds 23.
        list.scrollToPosition(99);
        ScreenSession.settle();
        list.scrollBy(0, 1000);
        StubSession.await(() -> history(screen).size() == 123);
        // A copy of the full list, kept to work out the expected range result and, later, the
        // first page again.
        List<AAlertsNotification> all = new ArrayList<>(history(screen));
        ScreenSession.settle();
        assertEquals(123, list.getAdapter().getItemCount());

        // the range: 20 days ago to 10 days ago (whole days, UTC as the picker gives them)
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // 86,400,000 ms is one day, so from is 20 days and to is 10 days before the start of today
        // in UTC.
        long from = today - 20 * 86_400_000L, to = today - 10 * 86_400_000L;
        // After this menu click the test expects a sheet tagged "D" in the screen's parent
        // fragment manager.
        Shadows.shadowOf(main).clickMenuItem(2131362340);
        ScreenSession.settle();
        WellReportDatesFragment sheet = (WellReportDatesFragment) screen.getParentFragmentManager().findFragmentByTag("D");
        AlertsNotificationsBinding2 range = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("Apply", range.firstButton.getText().toString());
        ScreenSession.assertOnScreen(range.firstButton);
        ScreenSession.screenshot(range.firstButton.getRootView(), "j18_range");
        // start after end: refused
        range.secondButton.performClick();
        // secondButton opens the From picker and thirdButton the To picker. Picking to as the
        // start and from as the end gives a start after the end.
        pick(main, "AAlertsNotificationsFilterFragmentFromDatePicker", to);
        range.thirdButton.performClick();
        pick(main, "AAlertsNotificationsFilterFragmentToDatePicker", from);
        range.firstButton.performClick();
        ScreenSession.settle();
        // getLatestDialog gives the last dialog shown, which here is the refusal and not a
        // fragment dialog.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Invalid date range", ((TextView) refused.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        refused.dismiss();
        // The list must still hold 123 notices, so the refused range changed nothing.
        assertEquals(123, history(screen).size());

        range.secondButton.performClick();
        pick(main, "AAlertsNotificationsFilterFragmentFromDatePicker", from);
        range.thirdButton.performClick();
        pick(main, "AAlertsNotificationsFilterFragmentToDatePicker", to);
        range.firstButton.performClick();
        List<Integer> expected = new ArrayList<>();
        for (AAlertsNotification n : all) {
            // sentDate carries an offset, so it is turned into UTC millis and compared with the
            // picker's days.
            long sent = OffsetDateTime.parse(n.getSentDate()).toInstant().toEpochMilli();
            // The end bound adds 86,399,000 ms, or 23:59:59, to the start of the to day, so
            // notices from the whole end day count. The list keeps the full list's order.
            if (sent >= from && sent <= to + 86_399_000L) {
                expected.add(n.getId());
            }
        }
        // Both bounds must hold, which shows the filter narrows the list and still leaves rows to
        // compare.
        assertTrue(expected.size() > 10 && expected.size() < 123);
        // The IDs are compared in order, so both the content and the newest-first order of the
        // filtered list are checked.
        StubSession.await(() -> ids(history(screen)).equals(expected));
        ScreenSession.settle();
        ScreenSession.screenshot(main, "alerts_history_range");

        // the sheet's Cancel drops the range: the first page again, no row twice
        Shadows.shadowOf(main).clickMenuItem(2131362340);
        ScreenSession.settle();
        // The sheet is looked up again after the second menu click, rather than reusing the
        // earlier instance.
        sheet = (WellReportDatesFragment) screen.getParentFragmentManager().findFragmentByTag("D");
        ((AlertsNotificationsBinding2) DataBindingUtil.getBinding(sheet.requireView())).fourthButton.performClick();
        // The cancel reloads without a range. The wait only asks for at least 100 notices, and the
        // exact checks follow.
        StubSession.await(() -> history(screen).size() >= 100);
        ScreenSession.settle();
        // Matching the first 100 IDs of the full list, together with exactly 100 adapter rows,
        // shows that the range is gone and that no page was added twice.
        assertEquals(ids(all).subList(0, 100), ids(history(screen)));
        assertEquals(100, list.getAdapter().getItemCount());
    }

    private static List<Integer> ids(List<AAlertsNotification> notices) {
        // IDs are copied in list order, so two lists compare with equals, order included.
        List<Integer> ids = new ArrayList<>();
        for (AAlertsNotification n : notices) {
            ids.add(n.getId());
        }
        return ids;
    }

    private static Bundle alertData(String alertType) {
        // The data a pushed alert carries: its type, the well and the time that View must hand on,
        // and gcm.n keys whose title and body show up as the in-app dialog's title and message.
        Bundle data = new Bundle();
        data.putString("alertType", alertType);
        data.putString("masterWellId", "101");
        data.putString("timeStamp", "2026-03-01T10:15:00-06:00");
        data.putString("paramName", "SPP");
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "High standpipe pressure");
        data.putString("gcm.n.body", "SPP 3254 psi > 3200 psi");
        return data;
    }

    /**
     * J20: the wells part registers the device's token at start, and a new token again; a pushed
     * alert shows the in-app dialog, whose View opens the wells part at the alert (its well and
     * time, the well's name in the toolbar); another alert type only offers OK. Tapping the system
     * notification opens the login screen with the alert, and signing in hands it on to the wells
     * part.
     */
    @Test
    public void pushAlerts() throws Exception {
        // A static token is set before sign-in, so the registration made when the wells part
        // starts carries it.
        FirebaseMessaging.token = "token-at-start";
        FragmentActivity main = app.signIn("driller", "drill123");
        // Registration runs off the main thread, so the stub server is polled until it holds the
        // device under DEVICE_ID.
        StubSession.await(() -> app.server.device(DEVICE_ID) != null);
        assertEquals("token-at-start", app.server.device(DEVICE_ID).get("deviceToken").getAsString());
        AFirebaseMessagingService service = Robolectric.setupService(AFirebaseMessagingService.class);
        // A new token must reach the same device entry and replace its token; the wait polls until
        // it does.
        service.onNewToken("token-2");
        StubSession.await(() -> "token-2".equals(app.server.device(DEVICE_ID).get("deviceToken").getAsString()));

        // The permission is granted before the message arrives, so delivery does not stop at a
        // missing permission.
        Shadows.shadowOf(main.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        service.onMessageReceived(new RemoteMessage(alertData("1")));
        ScreenSession.settle();
        // The latest dialog is the in-app alert raised by onMessageReceived, and its positive
        // button for type "1" reads View.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("High standpipe pressure", ((TextView) shown.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("SPP 3254 psi > 3200 psi", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals("View", shown.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ScreenSession.settle();
        // View starts the wells activity. Its extras carry the well and the timestamp taken from
        // the message data.
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AMainWellActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("masterWellId"));
        assertEquals("2026-03-01T10:15:00-06:00", opened.getStringExtra("timeStamp"));
        // the wells part it starts opens the alert's well, whose name the toolbar shows
        FragmentActivity alertWell = ScreenSession.launch(opened);
        TextView title = alertWell.findViewById(R.id.currentDestinationTextView);
        // Both the current fragment and the toolbar title are awaited, since the well's details
        // load off the main thread.
        StubSession.await(() -> ScreenSession.current(alertWell) instanceof AWellInfoFragment && "Bluebonnet".contentEquals(title.getText()));
        ScreenSession.screenshot(alertWell, "j20_alert_well");

        service.onMessageReceived(new RemoteMessage(alertData("2")));
        ScreenSession.settle();
        AlertDialog other = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", other.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // For type "2" only OK is offered: the negative button is not shown.
        assertFalse(other.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());

        // the system notification's tap: the launcher with the message's data
        Intent tapped = new Intent();
        // The extras copy the message data, as a tap on the system notification hands it to the
        // launcher.
        tapped.putExtras(alertData("1"));
        ALoginActivity login = app.launchLogin(tapped);
        // The false is passed on to ScreenSession.typeAndLogin unchanged.
        ScreenSession.typeAndLogin(login, "driller", "drill123", false);
        // The activity started after sign-in must be the wells part, with the alert's type, well
        // and time passed on.
        Intent next = ScreenSession.awaitStarted(login);
        assertEquals(AMainWellActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("alertType"));
        assertEquals("101", next.getStringExtra("masterWellId"));
        assertEquals("2026-03-01T10:15:00-06:00", next.getStringExtra("timeStamp"));
    }
}
