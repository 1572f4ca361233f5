package com.belvilin.rigvision;

import tint.IconTintSetter;

import strings.ConcatUtils;

import app.listeners.SpinnerSelectionListener;
import app.bindingsupport.AttrChangedListener;

import W.DataBinderMapper;
import W.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.belvilin.rigvision.ui.AToolface;
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import app.databinding.LoginFragmentBinding;
import app.databinding.ImageTextBinding;
import app.databinding.AlertsFragmentBinding2;
import app.databinding.WellsFilterBinding;
import app.databinding.ViewDialogSpinnerBinding;
import app.databinding.RecyclerviewTripDetailCellBinding;
import app.databinding.WellInfoBinding;
import app.databinding.EditTextButtonsBinding;
import app.databinding.QuadTextBindingImpl;
import app.databinding.BoxesCellBinding;
import app.databinding.HeaderBinding;
import app.databinding.IconLabelBinding;
import app.databinding.DetailBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.WellNotesBinding2;
import app.databinding.TwoViewBinding;
import app.databinding.WellCheckableListBinding;
import app.databinding.ToolbarTextBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.WellSurveysBinding;
import app.databinding.WellSurveysHeaderBinding;
import app.databinding.TwoTextBinding;
import app.databinding.ToolfaceBinding;
import app.databinding.SingleViewBinding;
import app.databinding.WellDataCacheStatusBinding;
import app.databinding.CompaniesBinding;
import app.databinding.AlertsSpinnerBinding;
import app.databinding.WellTripDetailsBinding2;
import app.databinding.AlertsBinding;
import app.databinding.RalmeTixBindingImpl;
import app.databinding.AIadcWellsBinding;
import app.databinding.WellTripsBinding;
import app.databinding.AlertsInputListener;
import app.databinding.StripChartsFragmentBinding;
import app.databinding.AWellsBinding;
import app.databinding.AlertsUpdater;
import app.databinding.AlertsFragmentBinding;
import app.databinding.RalmeTixTrackBinding;
import app.databinding.TextScreenCreateBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.RecyclerBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.CheckBoxRowBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.RalmeTixBinding2;
import app.databinding.AIadcWellReportDatesBinding;
import app.databinding.QuadTextBinding2;
import app.databinding.AlertEditorBinding;
import app.databinding.AIadcWellReportPdfBinding;
import app.databinding.AlertTypeBaseBinding;
import app.databinding.AlertScrollBinding;
import app.databinding.AIadcWellReportsBinding;
import app.databinding.AlertOptionBinding;
import app.databinding.AlertsScreenBinding;
import app.databinding.AlertInputBinding;
import app.databinding.SummaryTextsBindingImpl;
import app.databinding.PipeTallyBinding2;
import app.databinding.ImageGridBinding;
import app.databinding.AlertSearchBindingImpl;
import app.databinding.RigActivitySummaryBindingImpl;
import app.databinding.AlertsListBinding;
import app.databinding.ToolfaceContainerBindingImpl;
import app.databinding.RigActivityHistoryBinding2;
import app.databinding.FourTextViewBinding;
import app.databinding.QuickDataRecordBinding;
import app.databinding.RigActivitySummaryBinding;
import app.databinding.AlertsLayoutBinding;
import app.databinding.QuickDataDetailBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.AlertNoteBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.RalmeTixBinding4;
import app.databinding.AlertsBinding2;
import app.databinding.DrawerContentBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.BottomDrawerContentBinding;
import app.databinding.ListProgressBinding;
import app.databinding.SurveyItemBinding;
import app.databinding.AlertsBinding3;
import app.databinding.RalmeTixConfigBinding2;
import app.databinding.ProgressListBinding;
import app.databinding.ConstraintTextBinding2;
import app.databinding.AlertsDialogBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.AlertEditorCheckboxItemsBinding;
import app.databinding.AlertCheckboxRowBinding;
import app.databinding.AlertListBinding;
import app.databinding.AlertFilterBindingBase;
import app.databinding.TrackSettingsBinding;
import app.databinding.SingleIconBinding;
import app.databinding.AlertFilterBinding;
import app.databinding.RalmeTixConfigBinding3;
import app.databinding.AlertsSpinnerBinding2;
import app.databinding.TextLabelBindingImpl;
import app.databinding.ViewCallbacks;
import app.databinding.AlertsListBinding3;
import app.databinding.WellDataCacheBindingImpl;
import app.databinding.AlertsSpinnerBindingImpl;
import app.databinding.SingleTextItemBinding;
import app.databinding.AlertEditorBinding2;
import app.databinding.AlertsNotificationsBinding;
import app.databinding.AlertEditorBindingImpl;
import app.databinding.FourTextBinding;
import app.databinding.AlertSpinnerBinding;
import app.databinding.AlertsNotificationsBindingImpl;
import app.databinding.ToolfaceConfigBinding2;
import app.databinding.AlertsBinding4;
import app.databinding.SimpleImageTextBinding;
import app.databinding.BoxesBinding2;
import app.databinding.WellInfoBinding3;
import app.databinding.ArrowListItemBinding;
import app.databinding.ListItemCheckBinding;
import app.databinding.BoxesDialogBinding;
import app.databinding.IadcWellsFragmentBinding;
import app.databinding.TextScreenItemBinding;
import app.databinding.BoxesCellBindingImpl;

import java.util.ArrayList;
import java.util.List;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Maps a layout resource id to the binding object for that layout. Each layout gets a small index
 * from 1 to 101 in layoutIds. That same index is the case label in createBinding, b and c, so all
 * four must agree: adding or removing a layout means renumbering the table and every switch
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the 1-based indices used by the switches. No layout is
     * given index 0, because SparseIntArray.get returns 0 for a missing key and b and c treat 0 as
     * "not a layout of this mapper".
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 101 matches the 101 entries put below, so the array does not
        // need to grow during class initialization.
        SparseIntArray sparseIntArray = new SparseIntArray(101);
        layoutIds = sparseIntArray;
        // Indices follow the alphabetical order of the layout names and run without gaps from 1 to
        // 101. Inserting a layout in the middle shifts every later index and every case label
        // after it.
        sparseIntArray.put(R.layout.activity_login, 1);
        layoutIds.put(R.layout.activity_main_iadc, 2);
        layoutIds.put(R.layout.activity_main_wells, 3);
        layoutIds.put(R.layout.component_carousel_with_dots, 4);
        layoutIds.put(R.layout.dialog_alert_delete_or_edit_specific, 5);
        layoutIds.put(R.layout.fragment_about_us, 6);
        layoutIds.put(R.layout.fragment_alerts, 7);
        layoutIds.put(R.layout.fragment_alerts_notifications, 8);
        layoutIds.put(R.layout.fragment_alerts_notifications_filter, 9);
        layoutIds.put(R.layout.fragment_boxes, 10);
        layoutIds.put(R.layout.fragment_boxes_edit, 11);
        layoutIds.put(R.layout.fragment_boxes_edit_cell, 12);
        layoutIds.put(R.layout.fragment_boxes_edit_cell_alarm, 13);
        layoutIds.put(R.layout.fragment_cache_configuration, 14);
        layoutIds.put(R.layout.fragment_color_picker, 15);
        layoutIds.put(R.layout.fragment_companies, 16);
        layoutIds.put(R.layout.fragment_company_wells, 17);
        layoutIds.put(R.layout.fragment_create_strip_chart, 18);
        layoutIds.put(R.layout.fragment_create_text_screen, 19);
        layoutIds.put(R.layout.fragment_dialog_picker, 20);
        layoutIds.put(R.layout.fragment_iadc_well_report_dates, 21);
        layoutIds.put(R.layout.fragment_iadc_well_report_pdf, 22);
        layoutIds.put(R.layout.fragment_iadc_well_reports, 23);
        layoutIds.put(R.layout.fragment_pipe_tally, 24);
        layoutIds.put(R.layout.fragment_rig_activity_charts, 25);
        layoutIds.put(R.layout.fragment_rig_activity_history, 26);
        layoutIds.put(R.layout.fragment_rig_activity_summary, 27);
        layoutIds.put(R.layout.fragment_strip_chart, 28);
        layoutIds.put(R.layout.fragment_strip_chart_config_edit, 29);
        layoutIds.put(R.layout.fragment_strip_chart_config_select, 30);
        layoutIds.put(R.layout.fragment_strip_chart_config_track_edit, 31);
        layoutIds.put(R.layout.fragment_strip_chart_jump_to, 32);
        layoutIds.put(R.layout.fragment_toolface_config_edit, 33);
        layoutIds.put(R.layout.fragment_well_data, 34);
        layoutIds.put(R.layout.fragment_well_filter, 35);
        layoutIds.put(R.layout.fragment_well_info, 36);
        layoutIds.put(R.layout.fragment_well_map, 37);
        layoutIds.put(R.layout.fragment_well_notes, 38);
        layoutIds.put(R.layout.fragment_well_surveys, 39);
        layoutIds.put(R.layout.fragment_well_toolface, 40);
        layoutIds.put(R.layout.fragment_well_trip_details, 41);
        layoutIds.put(R.layout.fragment_well_trips, 42);
        layoutIds.put(R.layout.fragment_wells, 43);
        layoutIds.put(R.layout.listview_well_group, 44);
        layoutIds.put(R.layout.listview_well_group_item, 45);
        layoutIds.put(R.layout.listview_well_group_item_user, 46);
        layoutIds.put(R.layout.recyclerview_alert_specific_checkbox, 47);
        layoutIds.put(R.layout.recyclerview_alerts_item, 48);
        layoutIds.put(R.layout.recyclerview_alerts_notification_cell, 49);
        layoutIds.put(R.layout.recyclerview_alerts_state_header, 50);
        layoutIds.put(R.layout.recyclerview_alerts_sub_header, 51);
        layoutIds.put(R.layout.recyclerview_checkable_cached_well_item, 52);
        layoutIds.put(R.layout.recyclerview_note_item, 53);
        layoutIds.put(R.layout.recyclerview_notification_target_item, 54);
        layoutIds.put(R.layout.recyclerview_pdf_image, 55);
        layoutIds.put(R.layout.recyclerview_pipe_tally_item_cell, 56);
        layoutIds.put(R.layout.recyclerview_rig_activity_history_cell, 57);
        layoutIds.put(R.layout.recyclerview_rig_activity_summary_item, 58);
        layoutIds.put(R.layout.recyclerview_rounded_box_item, 59);
        layoutIds.put(R.layout.recyclerview_select_alerts_list_item, 60);
        layoutIds.put(R.layout.recyclerview_survey_item, 61);
        layoutIds.put(R.layout.recyclerview_trip_detail_cell, 62);
        layoutIds.put(R.layout.recyclerview_trip_item, 63);
        layoutIds.put(R.layout.recyclerview_well_report_item, 64);
        layoutIds.put(R.layout.recyclerview_wells_header, 65);
        layoutIds.put(R.layout.recyclerview_wells_item, 66);
        layoutIds.put(R.layout.textview_activity_history_leftcolumn_item, 67);
        layoutIds.put(R.layout.textview_activity_history_toprow_item, 68);
        layoutIds.put(R.layout.textview_pipe_tally_toprow_item, 69);
        layoutIds.put(R.layout.view_alert_editor_activity_code_to_watch, 70);
        layoutIds.put(R.layout.view_alert_editor_add_target, 71);
        layoutIds.put(R.layout.view_alert_editor_checkbox_items, 72);
        layoutIds.put(R.layout.view_alert_editor_container, 73);
        layoutIds.put(R.layout.view_alert_editor_ems_param_trigger_options, 74);
        layoutIds.put(R.layout.view_alert_editor_finish, 75);
        layoutIds.put(R.layout.view_alert_editor_notification_targets, 76);
        layoutIds.put(R.layout.view_alert_editor_optional_note, 77);
        layoutIds.put(R.layout.view_alert_editor_parameter_to_watch, 78);
        layoutIds.put(R.layout.view_alert_editor_select_alerts, 79);
        layoutIds.put(R.layout.view_alert_editor_select_targets, 80);
        layoutIds.put(R.layout.view_alert_editor_type_selection, 81);
        layoutIds.put(R.layout.view_alert_editor_uptime_status_to_watch, 82);
        layoutIds.put(R.layout.view_alert_editor_well_selection, 83);
        layoutIds.put(R.layout.view_alert_editor_well_status_to_watch, 84);
        layoutIds.put(R.layout.view_color_picker, 85);
        layoutIds.put(R.layout.view_create_iadc_summary_dialog, 86);
        layoutIds.put(R.layout.view_dialog_spinner, 87);
        layoutIds.put(R.layout.view_edittext_numberpicker, 88);
        layoutIds.put(R.layout.view_list_item_with_arrow, 89);
        layoutIds.put(R.layout.view_logged_in_as, 90);
        layoutIds.put(R.layout.view_map_marker, 91);
        layoutIds.put(R.layout.view_realtime_data_status, 92);
        layoutIds.put(R.layout.view_strip_chart, 93);
        layoutIds.put(R.layout.view_strip_chart_config_track_edit_trace, 94);
        layoutIds.put(R.layout.view_strip_chart_label, 95);
        layoutIds.put(R.layout.view_strip_chart_track, 96);
        layoutIds.put(R.layout.view_textscreen_box_column, 97);
        layoutIds.put(R.layout.view_textscreen_rounded_box_item, 98);
        layoutIds.put(R.layout.view_toolface, 99);
        layoutIds.put(R.layout.view_toolface_quick_data_view, 100);
        layoutIds.put(R.layout.view_track_button, 101);
    }

    /**
     * Builds the binding for indices 1 to 50, block 0 of b's switch. For the layout at the index,
     * the tag must equal "layout/<name>_0"; any other tag, including one for a different layout,
     * throws IllegalArgumentException. This switch has no cases outside 1 to 50, so such indices
     * reach the default and return null.
     */
    public static ViewDataBinding createBinding(int layoutIndex, View view, Object tag) {
        switch (layoutIndex) {
            case 1:
                // Only the "_0" tag variant is accepted. The comparison runs before anything in
                // the branch touches the views, so a root inflated from some other layout is
                // rejected before its children are cast.
                if ("layout/activity_login_0".equals(tag)) {
                    // This binding is built from the root view alone; no bindings array is
                    // requested in this class for this layout.
                    return new LoginFragmentBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for activity_login is invalid. Received: "));
            case 2:
                if ("layout/activity_main_iadc_0".equals(tag)) {
                    // m is given 6 here and the highest index read from its result is 5.
                    // Everywhere in this class that argument is one more than the highest index
                    // read (9 and 8 for index 3, 19 and 18 for index 34, 1 and 0 for index 67), so
                    // adding a view means raising both.
                    Object[] bindings = ViewDataBinding.m(view, 6, DrawerContentBinding.sIncludes, DrawerContentBinding.VIEW_INDEX_MAP);
                    FragmentContainerView containerAt5 = (FragmentContainerView) bindings[5];
                    TextView textAt4 = (TextView) bindings[4];
                    // bindings[2] is cast to a binding type, not a view. Only the branches that
                    // pass an includes table to m, such as DrawerContentBinding.sIncludes here,
                    // cast array elements to binding types; branches passing null for includes
                    // cast only views.
                    DrawerContentBinding binding = new DrawerContentBinding(null, view, (DrawerLayout) bindings[0], (ConstraintTextBinding) bindings[2], (NavigationView) bindings[1], (MaterialToolbar) bindings[3]);
                    // -1L has all 64 bits set, so every flag in dirtyFlags starts set. Every
                    // branch assigns this after construction and before calling k().
                    binding.mDirtyFlags = -1L;
                    binding.drawerLayout.setTag(null);
                    // Each included binding that is present gets its j field set to this outer
                    // binding. A null field is skipped rather than dereferenced.
                    ViewDataBinding includedBinding = binding.contentBinding;
                    if (includedBinding != null) {
                        includedBinding.j = binding;
                    }
                    binding.navigationView.setTag(null);
                    // In branches that call u(view), it always comes before k(). The other
                    // branches call view.setTag(2131362078, binding) in its place, also before
                    // k().
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for activity_main_iadc is invalid. Received: "));
            case 3:
                if ("layout/activity_main_wells_0".equals(tag)) {
                    // Same pattern as index 2 with a BottomNavigationView added at index 8, which
                    // is why the count rises to 9.
                    Object[] bindings = ViewDataBinding.m(view, 9, BottomDrawerContentBinding.sIncludes, BottomDrawerContentBinding.VIEW_INDEX_MAP);
                    FragmentContainerView containerAt7 = (FragmentContainerView) bindings[7];
                    ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
                    TextView textAt6 = (TextView) bindings[6];
                    TextView textAt5 = (TextView) bindings[5];
                    // Constructor arguments do not follow index order; bindings[8] comes first.
                    // Each constructor position has to be matched to its array index by hand,
                    // since casts cannot catch a swap between two views of the same type.
                    BottomDrawerContentBinding binding = new BottomDrawerContentBinding(null, view, (BottomNavigationView) bindings[8], (DrawerLayout) bindings[0], (ConstraintTextBinding) bindings[2], (NavigationView) bindings[1], (MaterialToolbar) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    binding.drawerLayout.setTag(null);
                    ViewDataBinding includedBinding = binding.contentBinding;
                    if (includedBinding != null) {
                        includedBinding.j = binding;
                    }
                    binding.navigationView.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for activity_main_wells is invalid. Received: "));
            case 4:
                if ("layout/component_carousel_with_dots_0".equals(tag)) {
                    return new ProgressListBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for component_carousel_with_dots is invalid. Received: "));
            case 5:
                if ("layout/dialog_alert_delete_or_edit_specific_0".equals(tag)) {
                    // There is a single include, at index 1. Index 0 is cast to ConstraintLayout
                    // only so its tag can be cleared.
                    Object[] bindings = ViewDataBinding.m(view, 2, AlertEditorCheckboxItemsBinding.sIncludes, null);
                    AlertEditorCheckboxItemsBinding binding = new AlertEditorCheckboxItemsBinding(null, view, (RecyclerBinding) bindings[1]);
                    binding.mDirtyFlags2 = -1L;
                    ViewDataBinding recyclerBinding = binding.listenerHolder;
                    if (recyclerBinding != null) {
                        recyclerBinding.j = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for dialog_alert_delete_or_edit_specific is invalid. Received: "));
            case 6:
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new TrackSettingsBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_about_us is invalid. Received: "));
            case 7:
                if ("layout/fragment_alerts_0".equals(tag)) {
                    // Fragments 7, 21, 23, 27 and 42 share one shape: refresh layout at 0,
                    // recycler at 1, message text at 2, progress bar at 3. No view-id table is
                    // passed, so the count 4 comes only from the highest index, 3. Index 7 differs
                    // in casting its refresh layout to ACustomSwipeRefreshLayout.
                    Object[] bindings = ViewDataBinding.m(view, 4, null, null);
                    AlertsListBinding3 binding = new AlertsListBinding3(view, (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (ACustomSwipeRefreshLayout) bindings[0], null);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.messageText.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.swipeRefreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_alerts is invalid. Received: "));
            case 8:
                if ("layout/fragment_alerts_notifications_0".equals(tag)) {
                    // The view-id table is AlertsNotificationsBinding.viewIds and the count is 12,
                    // one more than the highest index read, 11.
                    Object[] bindings = ViewDataBinding.m(view, 12, null, AlertsNotificationsBinding.viewIds);
                    ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
                    HorizontalScrollView scrollerAt5 = (HorizontalScrollView) bindings[5];
                    ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
                    TextView textAt10 = (TextView) bindings[10];
                    TextView textAt9 = (TextView) bindings[9];
                    TextView textAt8 = (TextView) bindings[8];
                    TextView textAt11 = (TextView) bindings[11];
                    LinearLayout rowAt7 = (LinearLayout) bindings[7];
                    AlertsNotificationsBinding binding = new AlertsNotificationsBinding(view, (ProgressBar) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1], (ACustomSwipeRefreshLayout) bindings[0], null);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.statusText.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.refreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_alerts_notifications is invalid. Received: "));
            case 9:
                if ("layout/fragment_alerts_notifications_filter_0".equals(tag)) {
                    return new AlertsNotificationsBindingImpl(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_alerts_notifications_filter is invalid. Received: "));
            case 10:
                if ("layout/fragment_boxes_0".equals(tag)) {
                    return new BoxesBinding2(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_boxes is invalid. Received: "));
            case 11:
                if ("layout/fragment_boxes_edit_0".equals(tag)) {
                    // The two NumberPickers are passed as bindings[2] then bindings[1], after the
                    // two Buttons at 6 and 7.
                    Object[] bindings = ViewDataBinding.m(view, 8, null, BoxesDialogBinding.VIEW_IDS);
                    TextView textAt3 = (TextView) bindings[3];
                    TextView textAt5 = (TextView) bindings[5];
                    TextView textAt4 = (TextView) bindings[4];
                    BoxesDialogBinding binding = new BoxesDialogBinding(null, view, (Button) bindings[6], (Button) bindings[7], (NumberPicker) bindings[2], (NumberPicker) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    binding.rowsPicker.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.columnsPicker.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_boxes_edit is invalid. Received: "));
            case 12:
                if ("layout/fragment_boxes_edit_cell_0".equals(tag)) {
                    return new BoxesCellBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_boxes_edit_cell is invalid. Received: "));
            case 13:
                if ("layout/fragment_boxes_edit_cell_alarm_0".equals(tag)) {
                    return new BoxesCellBindingImpl(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_boxes_edit_cell_alarm is invalid. Received: "));
            case 14:
                if ("layout/fragment_cache_configuration_0".equals(tag)) {
                    return new WellCheckableListBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_cache_configuration is invalid. Received: "));
            case 15:
                if ("layout/fragment_color_picker_0".equals(tag)) {
                    // ColorPickerView at index 3 comes from the top.defaults.colorpicker library.
                    // The cast fails if the layout places a different view at that index.
                    Object[] bindings = ViewDataBinding.m(view, 9, null, ColorPickerBinding.sViewIds);
                    Guideline guidelineAt1 = (Guideline) bindings[1];
                    Guideline guidelineAt2 = (Guideline) bindings[2];
                    View viewAt5 = (View) bindings[5];
                    ColorPickerBinding binding = new ColorPickerBinding(null, view, (TextView) bindings[6], (Button) bindings[7], (Button) bindings[8], (ColorPickerView) bindings[3], (View) bindings[4]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_color_picker is invalid. Received: "));
            case 16:
                if ("layout/fragment_companies_0".equals(tag)) {
                    return new CompaniesBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_companies is invalid. Received: "));
            case 17:
                if ("layout/fragment_company_wells_0".equals(tag)) {
                    return new AIadcWellsBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_company_wells is invalid. Received: "));
            case 18:
                if ("layout/fragment_create_strip_chart_0".equals(tag)) {
                    return new StripChartsFragmentBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_create_strip_chart is invalid. Received: "));
            case 19:
                if ("layout/fragment_create_text_screen_0".equals(tag)) {
                    return new TextScreenCreateBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_create_text_screen is invalid. Received: "));
            case 20:
                if ("layout/fragment_dialog_picker_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 2, null, NumberPickerBinding.viewIdMap);
                    NumberPickerBinding binding = new NumberPickerBinding(null, view, (NumberPicker) bindings[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_dialog_picker is invalid. Received: "));
            case 21:
                if ("layout/fragment_iadc_well_report_dates_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 4, null, null);
                    AIadcWellReportDatesBinding binding = new AIadcWellReportDatesBinding(view, (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], null);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.messageText.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.swipeRefreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_iadc_well_report_dates is invalid. Received: "));
            case 22:
                if ("layout/fragment_iadc_well_report_pdf_0".equals(tag)) {
                    return new AIadcWellReportPdfBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_iadc_well_report_pdf is invalid. Received: "));
            case 23:
                if ("layout/fragment_iadc_well_reports_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 4, null, null);
                    AIadcWellReportsBinding binding = new AIadcWellReportsBinding(view, (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], null);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.messageText.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.swipeRefreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_iadc_well_reports is invalid. Received: "));
            case 24:
                if ("layout/fragment_pipe_tally_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 13, null, PipeTallyBinding2.sViewsWithIds);
                    ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
                    HorizontalScrollView scrollerAt10 = (HorizontalScrollView) bindings[10];
                    ConstraintLayout layoutAt11 = (ConstraintLayout) bindings[11];
                    // The twelve views are passed in an order unrelated to their indices, ending
                    // with bindings[12]. Only six of them have their tags cleared below.
                    PipeTallyBinding2 binding = new PipeTallyBinding2(null, view, (TextView) bindings[4], (RecyclerView) bindings[3], (ProgressBar) bindings[5], (MaterialButtonToggleGroup) bindings[7], (Button) bindings[8], (Button) bindings[9], (ACustomSwipeRefreshLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[12]);
                    binding.mDirtyFlags = -1L;
                    binding.mEmptyText.setTag(null);
                    binding.mRecyclerView.setTag(null);
                    binding.mProgressBar.setTag(null);
                    binding.mRefreshLayout.setTag(null);
                    binding.mCountText.setTag(null);
                    binding.mTitleText.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_pipe_tally is invalid. Received: "));
            case 25:
                if ("layout/fragment_rig_activity_charts_0".equals(tag)) {
                    return new RigActivitySummaryBindingImpl(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_rig_activity_charts is invalid. Received: "));
            case 26:
                if ("layout/fragment_rig_activity_history_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 10, null, RigActivityHistoryBinding2.sViewsWithIds);
                    ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
                    HorizontalScrollView scrollerAt5 = (HorizontalScrollView) bindings[5];
                    ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
                    LinearLayout rowAt9 = (LinearLayout) bindings[9];
                    // The two LinearLayouts are passed as bindings[8] then bindings[7], ahead of
                    // the usual four views at 3 to 0. Index 41 has the same layout of indices,
                    // with a different binding class.
                    RigActivityHistoryBinding2 binding = new RigActivityHistoryBinding2(view, (LinearLayout) bindings[8], (LinearLayout) bindings[7], (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (ACustomSwipeRefreshLayout) bindings[0], null);
                    binding.mDirtyFlags = -1L;
                    binding.mHeaderLayout.setTag(null);
                    binding.mProgressBar.setTag(null);
                    binding.mEmptyText.setTag(null);
                    binding.mRecyclerView.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_rig_activity_history is invalid. Received: "));
            case 27:
                if ("layout/fragment_rig_activity_summary_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 4, null, null);
                    RigActivitySummaryBinding binding = new RigActivitySummaryBinding(view, (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], null);
                    binding.mDirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.summaryText.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.mRefreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_rig_activity_summary is invalid. Received: "));
            case 28:
                if ("layout/fragment_strip_chart_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 3, null, RalmeTixBinding4.VIEW_INDEX_MAP);
                    RalmeTixBinding4 binding = new RalmeTixBinding4(null, view, (ProgressBar) bindings[1], (ARalmeTixView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    // Same shape as index 40: progress bar at 1, the custom chart view at 2, root
                    // at 0.
                    binding.mProgressBar.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_strip_chart is invalid. Received: "));
            case 29:
                if ("layout/fragment_strip_chart_config_edit_0".equals(tag)) {
                    return new RalmeTixConfigBinding2(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_strip_chart_config_edit is invalid. Received: "));
            case 30:
                if ("layout/fragment_strip_chart_config_select_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 3, null, LinearLayoutBinding.sViewsWithIds);
                    TextView textAt1 = (TextView) bindings[1];
                    LinearLayoutBinding binding = new LinearLayoutBinding(null, view, (LinearLayout) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_strip_chart_config_select is invalid. Received: "));
            case 31:
                if ("layout/fragment_strip_chart_config_track_edit_0".equals(tag)) {
                    return new RalmeTixConfigBinding3(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_strip_chart_config_track_edit is invalid. Received: "));
            case 32:
                if ("layout/fragment_strip_chart_jump_to_0".equals(tag)) {
                    // Only primaryInput and the ConstraintLayout at index 0 have their tags
                    // cleared in this branch. The other views passed in keep whatever tag they
                    // were inflated with.
                    Object[] bindings = ViewDataBinding.m(view, 18, null, WellDataCacheBindingImpl.viewIdIndexes);
                    TextView textAt12 = (TextView) bindings[12];
                    TextView textAt5 = (TextView) bindings[5];
                    TextView textAt2 = (TextView) bindings[2];
                    TextView textAt10 = (TextView) bindings[10];
                    TextView textAt4 = (TextView) bindings[4];
                    TextView textAt8 = (TextView) bindings[8];
                    WellDataCacheBindingImpl binding = new WellDataCacheBindingImpl(null, view, (Button) bindings[15], (Button) bindings[16], (EditText) bindings[13], (EditText) bindings[6], (ConstraintLayout) bindings[3], (TextView) bindings[11], (EditText) bindings[1], (TextView) bindings[9], (Button) bindings[17], (EditText) bindings[14], (ConstraintLayout) bindings[7]);
                    binding.dirtyFlags = -1L;
                    binding.editText3.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_strip_chart_jump_to is invalid. Received: "));
            case 33:
                if ("layout/fragment_toolface_config_edit_0".equals(tag)) {
                    return new ToolfaceConfigBinding2(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_toolface_config_edit is invalid. Received: "));
            case 34:
                if ("layout/fragment_well_data_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 19, WellInfoBinding3.INCLUDES, WellInfoBinding3.VIEW_IDS);
                    // Nine TabButtonView bindings (indices 6 to 14) and two ListProgressBinding
                    // bindings (4 and 5) are passed in. All eleven get j set below, each behind
                    // its own null check. The order of those assignments does not follow index
                    // order.
                    WellInfoBinding3 binding = new WellInfoBinding3(null, view, (ImageTextBinding) bindings[12], (ImageTextBinding) bindings[13], (ImageTextBinding) bindings[11], (ProgressBar) bindings[3], (ImageTextBinding) bindings[6], (ImageTextBinding) bindings[14], (SwipeRefreshLayout) bindings[0], (ListProgressBinding) bindings[4], (ImageButton) bindings[16], (TextView) bindings[15], (ImageTextBinding) bindings[10], (ImageTextBinding) bindings[7], (ListProgressBinding) bindings[5], (ImageButton) bindings[18], (TextView) bindings[17], (ImageTextBinding) bindings[9], (ImageTextBinding) bindings[8], (View) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding seventhTab = binding.seventhTabButton;
                    if (seventhTab != null) {
                        seventhTab.j = binding;
                    }
                    ViewDataBinding eighthTab = binding.eighthTabButton;
                    if (eighthTab != null) {
                        eighthTab.j = binding;
                    }
                    ViewDataBinding sixthTab = binding.sixthTabButton;
                    if (sixthTab != null) {
                        sixthTab.j = binding;
                    }
                    binding.loadingBar.setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBinding firstTab = binding.firstTabButton;
                    if (firstTab != null) {
                        firstTab.j = binding;
                    }
                    ViewDataBinding ninthTab = binding.ninthTabButton;
                    if (ninthTab != null) {
                        ninthTab.j = binding;
                    }
                    binding.refreshLayout.setTag(null);
                    ViewDataBinding firstProgressList = binding.sectionHeader;
                    if (firstProgressList != null) {
                        firstProgressList.j = binding;
                    }
                    ViewDataBinding fifthTab = binding.fifthTabButton;
                    if (fifthTab != null) {
                        fifthTab.j = binding;
                    }
                    ViewDataBinding secondTab = binding.secondTabButton;
                    if (secondTab != null) {
                        secondTab.j = binding;
                    }
                    ViewDataBinding secondProgressList = binding.sectionHeader2;
                    if (secondProgressList != null) {
                        secondProgressList.j = binding;
                    }
                    ViewDataBinding fourthTab = binding.fourthTabButton;
                    if (fourthTab != null) {
                        fourthTab.j = binding;
                    }
                    ViewDataBinding thirdTab = binding.thirdTabButton;
                    if (thirdTab != null) {
                        thirdTab.j = binding;
                    }
                    binding.rootView.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_data is invalid. Received: "));
            case 35:
                if ("layout/fragment_well_filter_0".equals(tag)) {
                    return new WellsFilterBinding(view);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_filter is invalid. Received: "));
            case 36:
                if ("layout/fragment_well_info_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 6, null, WellInfoBinding.sViewIdToIndex);
                    ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
                    WellInfoBinding binding = new WellInfoBinding(null, view, (ProgressBar) bindings[3], (SwipeRefreshLayout) bindings[0], (ExpandableListView) bindings[1], (View) bindings[2], (TextView) bindings[5]);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.swipeRefresh.setTag(null);
                    binding.expandableListView.setTag(null);
                    binding.savingView.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_info is invalid. Received: "));
            case 37:
                if ("layout/fragment_well_map_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 2, null, HeaderBinding.VIEW_IDS);
                    FragmentContainerView containerAt1 = (FragmentContainerView) bindings[1];
                    // HeaderBinding takes a leading 0 and no array elements. The array is still
                    // requested so that index 0 can be cast and have its tag cleared.
                    HeaderBinding binding = new HeaderBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_map is invalid. Received: "));
            case 38:
                if ("layout/fragment_well_notes_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 6, null, WellNotesBinding2.viewIdToIndex);
                    MaterialButtonToggleGroup toggleGroupAt3 = (MaterialButtonToggleGroup) bindings[3];
                    WellNotesBinding2 binding = new WellNotesBinding2(null, view, (Button) bindings[5], (Button) bindings[4], (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.notesList.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_notes is invalid. Received: "));
            case 39:
                if ("layout/fragment_well_surveys_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 7, null, WellSurveysBinding.viewIdToIndex);
                    MaterialButtonToggleGroup toggleGroupAt4 = (MaterialButtonToggleGroup) bindings[4];
                    WellSurveysBinding binding = new WellSurveysBinding(view, (Button) bindings[6], (Button) bindings[5], (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], null);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.emptyText.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.swipeRefresh.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_surveys is invalid. Received: "));
            case 40:
                if ("layout/fragment_well_toolface_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 3, null, ToolfaceBinding.sViewIds);
                    ToolfaceBinding binding = new ToolfaceBinding(null, view, (ProgressBar) bindings[1], (AToolface) bindings[2]);
                    binding.dirtyFlags = -1L;
                    // The progress bar at index 1 and the root at index 0 are cleared; the
                    // AToolface view at index 2 is passed in without having its tag cleared.
                    binding.progressBar.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_toolface is invalid. Received: "));
            case 41:
                if ("layout/fragment_well_trip_details_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 10, null, WellTripDetailsBinding2.viewIdIndex);
                    ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
                    HorizontalScrollView scrollerAt5 = (HorizontalScrollView) bindings[5];
                    ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
                    LinearLayout rowAt9 = (LinearLayout) bindings[9];
                    WellTripDetailsBinding2 binding = new WellTripDetailsBinding2(view, (LinearLayout) bindings[8], (LinearLayout) bindings[7], (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (ACustomSwipeRefreshLayout) bindings[0], null);
                    binding.dirtyFlags = -1L;
                    binding.columnHeaders.setTag(null);
                    binding.progressBar.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.swipeRefreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_trip_details is invalid. Received: "));
            case 42:
                if ("layout/fragment_well_trips_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 4, null, null);
                    WellTripsBinding binding = new WellTripsBinding(view, (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], null);
                    binding.dirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.messageText.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.swipeRefreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_well_trips is invalid. Received: "));
            case 43:
                if ("layout/fragment_wells_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 5, null, AWellsBinding.sViewsWithIds);
                    ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
                    // Unlike the fragments at indices 7, 21, 23, 27 and 42, the progress bar here
                    // is at index 2 and the message text at index 3. The same swap appears at
                    // index 8, so copying a branch between these layouts must keep each one's own
                    // order.
                    AWellsBinding binding = new AWellsBinding(view, (ProgressBar) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], null);
                    binding.mDirtyFlags = -1L;
                    binding.progressBar.setTag(null);
                    binding.emptyText.setTag(null);
                    binding.wellsList.setTag(null);
                    binding.refreshLayout.setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for fragment_wells is invalid. Received: "));
            case 44:
                if ("layout/listview_well_group_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 2, null, SingleTextBinding3.viewIndexMap);
                    SingleTextBinding3 binding = new SingleTextBinding3(null, view, (TextView) bindings[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for listview_well_group is invalid. Received: "));
            case 45:
                if ("layout/listview_well_group_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 4, null, CheckBoxRowBinding.viewIdMap);
                    // The CheckBox at index 2 sits between the two TextViews at 1 and 3 in the
                    // constructor call.
                    CheckBoxRowBinding binding = new CheckBoxRowBinding(null, view, (CheckBox) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for listview_well_group_item is invalid. Received: "));
            case 46:
                if ("layout/listview_well_group_item_user_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 6, null, QuadTextBinding2.viewIdMap);
                    ImageView imageAt5 = (ImageView) bindings[5];
                    QuadTextBinding2 binding = new QuadTextBinding2(null, view, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for listview_well_group_item_user is invalid. Received: "));
            case 47:
                if ("layout/recyclerview_alert_specific_checkbox_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 5, null, AlertOptionBinding.sViewsWithIds);
                    ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                    // The CheckBox at index 4 comes first, then the TextViews at 3 and 2.
                    AlertOptionBinding binding = new AlertOptionBinding(null, view, (CheckBox) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_alert_specific_checkbox is invalid. Received: "));
            case 48:
                if ("layout/recyclerview_alerts_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 11, null, ImageGridBinding.sViewIds);
                    ImageView imageAt10 = (ImageView) bindings[10];
                    ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout layoutAt8 = (ConstraintLayout) bindings[8];
                    // Seven views are passed, in the order 3, 2, 4, 9, 1, 7, 6.
                    ImageGridBinding binding = new ImageGridBinding(null, view, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[6]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_alerts_item is invalid. Received: "));
            case 49:
                if ("layout/recyclerview_alerts_notification_cell_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 5, null, FourTextViewBinding.sViewsWithIds);
                    // The four TextViews are passed from bindings[4] down to bindings[1]. Because
                    // all four have the same type, a swapped index still compiles and casts
                    // without error but binds the wrong view.
                    FourTextViewBinding binding = new FourTextViewBinding(null, view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_alerts_notification_cell is invalid. Received: "));
            case 50:
                if ("layout/recyclerview_alerts_state_header_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.m(view, 2, null, SimpleTextBinding.sViewsWithIds);
                    SimpleTextBinding binding = new SimpleTextBinding(null, view, (TextView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.u(view);
                    binding.k();
                    return binding;
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_alerts_state_header is invalid. Received: "));
            // Only indices above 50, or 0 and below, reach here; b never calls this method with
            // them.
            default:
                return null;
        }
    }

    /**
     * Returns one entry, the base adapters mapper from androidx.databinding. The capacity of 1
     * matches the single add.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Creates the binding for a single root view inflated from layoutId. Returns null when
     * layoutId is not in layoutIds. Throws when the root has no tag, or when its tag is not
     * "layout/<name>_0" for the mapped layout.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id not in the table, so the check below sends
        // unknown layouts straight to the final return null without reading the tag or throwing.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            // The tag is read only after the index is known to be valid. A null tag on a known
            // layout throws RuntimeException and never returns null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are handled in blocks of 50.
            switch ((layoutIndex - 1) / 50) {
                // Worked example of the block split: index 50 gives 49 / 50 = 0 and goes to
                // createBinding, 51 gives 50 / 50 = 1 and is handled inline below, and 101 gives
                // 100 / 50 = 2. If renumbering moves a layout across a boundary at 50 or 100, its
                // case must move to the other switch with it.
                case 0:
                    return createBinding(layoutIndex, view, tag);
                case 1:
                    // Block 1 covers 51 to 100 inline instead of in a second helper. Every index
                    // in that range has a case, so the default only catches values the table never
                    // produces.
                    switch (layoutIndex) {
                        case 51:
                            if ("layout/recyclerview_alerts_sub_header_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 2, null, TextOnlyBinding.VIEW_INDEX_MAP);
                                TextOnlyBinding binding = new TextOnlyBinding(null, view, (TextView) bindings[1]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_alerts_sub_header is invalid. Received: "));
                        case 52:
                            if ("layout/recyclerview_checkable_cached_well_item_0".equals(tag)) {
                                return new SurveyItemBinding(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_checkable_cached_well_item is invalid. Received: "));
                        case 53:
                            if ("layout/recyclerview_note_item_0".equals(tag)) {
                                return new ConstraintTextBinding2(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_note_item is invalid. Received: "));
                        case 54:
                            if ("layout/recyclerview_notification_target_item_0".equals(tag)) {
                                return new AlertCheckboxRowBinding(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_notification_target_item is invalid. Received: "));
                        case 55:
                            if ("layout/recyclerview_pdf_image_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 2, null, SingleIconBinding.sViewsWithIds);
                                SingleIconBinding binding = new SingleIconBinding(null, view, (ImageView) bindings[1]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_pdf_image is invalid. Received: "));
                        case 56:
                            if ("layout/recyclerview_pipe_tally_item_cell_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 2, null, TextLabelBindingImpl.viewIdIndexes);
                                TextLabelBindingImpl binding = new TextLabelBindingImpl(null, view, (TextView) bindings[1]);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_pipe_tally_item_cell is invalid. Received: "));
                        case 57:
                            if ("layout/recyclerview_rig_activity_history_cell_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 2, null, SingleTextItemBinding.sViewsWithIds);
                                SingleTextItemBinding binding = new SingleTextItemBinding(null, view, (TextView) bindings[1]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_rig_activity_history_cell is invalid. Received: "));
                        case 58:
                            // The constructor gets only the TextViews at indices 2 and 4.
                            if ("layout/recyclerview_rig_activity_summary_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 5, null, FourTextBinding.sViewsWithIds);
                                TextView textAt1 = (TextView) bindings[1];
                                TextView textAt3 = (TextView) bindings[3];
                                // The root at index 0 is a LinearLayout here, not a
                                // ConstraintLayout. The cast must match the real root type of the
                                // inflated layout, or it throws ClassCastException.
                                FourTextBinding binding = new FourTextBinding(null, view, (TextView) bindings[2], (TextView) bindings[4]);
                                binding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_rig_activity_summary_item is invalid. Received: "));
                        case 59:
                            if ("layout/recyclerview_rounded_box_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 4, null, SimpleImageTextBinding.viewIndexMap);
                                ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                                SimpleImageTextBinding binding = new SimpleImageTextBinding(null, view, (ImageView) bindings[2], (TextView) bindings[3]);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_rounded_box_item is invalid. Received: "));
                        case 60:
                            if ("layout/recyclerview_select_alerts_list_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 5, null, ListItemCheckBinding.VIEW_IDS);
                                ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                                ListItemCheckBinding binding = new ListItemCheckBinding(null, view, (CheckBox) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_select_alerts_list_item is invalid. Received: "));
                        case 61:
                            if ("layout/recyclerview_survey_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 7, null, TextScreenItemBinding.VIEW_IDS);
                                // Six TextViews go in the order 4, 6, 3, 5, 1, 2. Only the index
                                // ties each constructor position to its view.
                                TextScreenItemBinding binding = new TextScreenItemBinding(null, view, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_survey_item is invalid. Received: "));
                        case 62:
                            if ("layout/recyclerview_trip_detail_cell_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 2, null, RecyclerviewTripDetailCellBinding.sViewsWithIds);
                                RecyclerviewTripDetailCellBinding binding = new RecyclerviewTripDetailCellBinding(null, view, (TextView) bindings[1]);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_trip_detail_cell is invalid. Received: "));
                        case 63:
                            if ("layout/recyclerview_trip_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 9, null, QuadTextBindingImpl.sViewIdToIndex);
                                TextView textAt7 = (TextView) bindings[7];
                                TextView textAt3 = (TextView) bindings[3];
                                TextView textAt5 = (TextView) bindings[5];
                                TextView textAt1 = (TextView) bindings[1];
                                // The TextViews passed are the even indices 8, 4, 6 and 2.
                                QuadTextBindingImpl binding = new QuadTextBindingImpl(null, view, (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_trip_item is invalid. Received: "));
                        case 64:
                            if ("layout/recyclerview_well_report_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 5, null, DetailBinding.VIEW_IDS);
                                ImageView imageAt4 = (ImageView) bindings[4];
                                // The three TextViews are passed as indices 2, 3 and 1.
                                DetailBinding binding = new DetailBinding(null, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_well_report_item is invalid. Received: "));
                        case 65:
                            if ("layout/recyclerview_wells_header_0".equals(tag)) {
                                // Two-element request: the root at index 0 and a single TextView
                                // at index 1, the same shape used at indices 44, 50, 51, 55, 56,
                                // 57 and 62.
                                Object[] bindings = ViewDataBinding.m(view, 2, null, ToolbarTextBinding.sViewIds);
                                ToolbarTextBinding binding = new ToolbarTextBinding(null, view, (TextView) bindings[1]);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_wells_header is invalid. Received: "));
                        case 66:
                            if ("layout/recyclerview_wells_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 4, null, TwoTextBinding.sViewIds);
                                ImageView imageAt3 = (ImageView) bindings[3];
                                TwoTextBinding binding = new TwoTextBinding(null, view, (TextView) bindings[2], (TextView) bindings[1]);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for recyclerview_wells_item is invalid. Received: "));
                        case 67:
                            if ("layout/textview_activity_history_leftcolumn_item_0".equals(tag)) {
                                // Layouts 67, 68 and 69 share SingleViewBinding and differ only in
                                // the last constructor argument: 0, 1 and 2. That number is the
                                // only thing telling them apart, so each must stay with its
                                // layout.
                                SingleViewBinding binding = new SingleViewBinding(null, view, (TextView) ViewDataBinding.m(view, 1, null, null)[0], 0);
                                binding.dirtyFlags = -1L;
                                binding.textView.setTag(null);
                                // Branches that do not call u(view) use this form. All of them
                                // pass the same key literal, 2131362078, together with the binding
                                // itself.
                                view.setTag(2131362078, binding);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for textview_activity_history_leftcolumn_item is invalid. Received: "));
                        case 68:
                            if ("layout/textview_activity_history_toprow_item_0".equals(tag)) {
                                SingleViewBinding binding = new SingleViewBinding(null, view, (TextView) ViewDataBinding.m(view, 1, null, null)[0], 1);
                                binding.dirtyFlags = -1L;
                                binding.textView.setTag(null);
                                view.setTag(2131362078, binding);
                                // Same steps as index 67, with 1 as the last constructor argument.
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for textview_activity_history_toprow_item is invalid. Received: "));
                        case 69:
                            if ("layout/textview_pipe_tally_toprow_item_0".equals(tag)) {
                                SingleViewBinding binding = new SingleViewBinding(null, view, (TextView) ViewDataBinding.m(view, 1, null, null)[0], 2);
                                binding.dirtyFlags = -1L;
                                binding.textView.setTag(null);
                                view.setTag(2131362078, binding);
                                // Same steps as index 67, with 2 as the last constructor argument.
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for textview_pipe_tally_toprow_item is invalid. Received: "));
                        case 70:
                            if ("layout/view_alert_editor_activity_code_to_watch_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 4, null, AlertsBinding.sViewsWithIds);
                                TextView textAt3 = (TextView) bindings[3];
                                TextView textAt2 = (TextView) bindings[2];
                                AlertsBinding alertsBinding = new AlertsBinding(null, view, (ConstraintLayout) bindings[0], (Spinner) bindings[1]);
                                // Listener fields are always assigned before dirtyFlags and k() in
                                // branches that have one. The second argument, 28 here, is passed
                                // through as is.
                                alertsBinding.selectionListener = new SpinnerSelectionListener(alertsBinding, 28);
                                alertsBinding.dirtyFlags = -1L;
                                alertsBinding.rootLayout.setTag(null);
                                alertsBinding.spinner.setTag(null);
                                view.setTag(2131362078, alertsBinding);
                                alertsBinding.k();
                                return alertsBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_activity_code_to_watch is invalid. Received: "));
                        case 71:
                            if ("layout/view_alert_editor_add_target_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 10, null, AlertsFragmentBinding.viewIds);
                                ConstraintLayout layoutAt9 = (ConstraintLayout) bindings[9];
                                ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
                                TextView textAt6 = (TextView) bindings[6];
                                TextView textAt7 = (TextView) bindings[7];
                                AlertsFragmentBinding alertsFragmentBinding = new AlertsFragmentBinding(null, view, (ConstraintLayout) bindings[0], (EditText) bindings[1], (EditText) bindings[3], (EditText) bindings[4], (Spinner) bindings[2], (TextView) bindings[8]);
                                // Four watchers are built from two classes, each with a second
                                // argument of 0 or 1. The pairing of class, number and field must
                                // stay as written.
                                alertsFragmentBinding.firstInputListener = new AlertsInputListener(alertsFragmentBinding, 0);
                                alertsFragmentBinding.secondInputListener = new AlertsUpdater(alertsFragmentBinding, 0);
                                alertsFragmentBinding.thirdInputListener = new AlertsInputListener(alertsFragmentBinding, 1);
                                alertsFragmentBinding.spinnerListener = new AlertsUpdater(alertsFragmentBinding, 1);
                                alertsFragmentBinding.dirtyFlags = -1L;
                                alertsFragmentBinding.rootLayout.setTag(null);
                                alertsFragmentBinding.nameInput.setTag(null);
                                alertsFragmentBinding.valueInput.setTag(null);
                                alertsFragmentBinding.detailInput.setTag(null);
                                alertsFragmentBinding.typeSpinner.setTag(null);
                                view.setTag(2131362078, alertsFragmentBinding);
                                alertsFragmentBinding.k();
                                return alertsFragmentBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_add_target is invalid. Received: "));
                        case 72:
                            if ("layout/view_alert_editor_checkbox_items_0".equals(tag)) {
                                // Only index 0 (rootLayout) and index 1 (recyclerView) go to the
                                // constructor. Indices 79 and 80 pass their first two elements the
                                // same way.
                                Object[] bindings = ViewDataBinding.m(view, 5, null, RecyclerListBinding.viewIdMap);
                                ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
                                TextView textAt4 = (TextView) bindings[4];
                                TextView textAt3 = (TextView) bindings[3];
                                RecyclerListBinding recyclerListBinding = new RecyclerListBinding(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
                                recyclerListBinding.dirtyFlags = -1L;
                                recyclerListBinding.rootLayout.setTag(null);
                                recyclerListBinding.recyclerView.setTag(null);
                                view.setTag(2131362078, recyclerListBinding);
                                recyclerListBinding.k();
                                return recyclerListBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_checkbox_items is invalid. Received: "));
                        case 73:
                            if ("layout/view_alert_editor_container_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 12, AlertEditorBinding.INCLUDES, null);
                                // Ten included sections and a progress bar follow bindings[0],
                                // which is passed as rootLayout. Each section that is present has
                                // its j set to this binding in the block below.
                                AlertEditorBinding alertEditorBinding = new AlertEditorBinding(null, view, (ConstraintLayout) bindings[0], (AlertsSpinnerBinding) bindings[5], (AlertTypeBaseBinding) bindings[7], (AlertInputBinding) bindings[11], (AlertsListBinding) bindings[10], (AlertsLayoutBinding) bindings[9], (AlertsBinding2) bindings[4], (AlertsSpinnerBinding2) bindings[8], (AlertSpinnerBinding) bindings[6], (AlertEditorBinding2) bindings[3], (AlertFilterBindingBase) bindings[2], (ProgressBar) bindings[1]);
                                alertEditorBinding.dirtyFlags = -1L;
                                alertEditorBinding.constraintLayout.setTag(null);
                                ViewDataBinding alertsSpinnerSection = alertEditorBinding.alertsSpinnerBinding;
                                if (alertsSpinnerSection != null) {
                                    alertsSpinnerSection.j = alertEditorBinding;
                                }
                                ViewDataBinding alertTypeSection = alertEditorBinding.alertTypeBaseBinding;
                                if (alertTypeSection != null) {
                                    alertTypeSection.j = alertEditorBinding;
                                }
                                ViewDataBinding alertInputSection = alertEditorBinding.alertInputBinding;
                                if (alertInputSection != null) {
                                    alertInputSection.j = alertEditorBinding;
                                }
                                ViewDataBinding alertsListSection = alertEditorBinding.alertsListBinding;
                                if (alertsListSection != null) {
                                    alertsListSection.j = alertEditorBinding;
                                }
                                ViewDataBinding alertsLayoutSection = alertEditorBinding.alertsLayoutBinding;
                                if (alertsLayoutSection != null) {
                                    alertsLayoutSection.j = alertEditorBinding;
                                }
                                ViewDataBinding alertsSection = alertEditorBinding.dataSourceBinding;
                                if (alertsSection != null) {
                                    alertsSection.j = alertEditorBinding;
                                }
                                ViewDataBinding secondSpinnerSection = alertEditorBinding.secondAlertsSpinnerBinding;
                                if (secondSpinnerSection != null) {
                                    secondSpinnerSection.j = alertEditorBinding;
                                }
                                ViewDataBinding alertSpinnerSection = alertEditorBinding.alertSpinnerBinding;
                                if (alertSpinnerSection != null) {
                                    alertSpinnerSection.j = alertEditorBinding;
                                }
                                ViewDataBinding editorSection = alertEditorBinding.alertEditorBinding;
                                if (editorSection != null) {
                                    editorSection.j = alertEditorBinding;
                                }
                                ViewDataBinding filterSection = alertEditorBinding.alertFilterBinding;
                                if (filterSection != null) {
                                    filterSection.j = alertEditorBinding;
                                }
                                alertEditorBinding.progressBar.setTag(null);
                                view.setTag(2131362078, alertEditorBinding);
                                alertEditorBinding.k();
                                return alertEditorBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_container is invalid. Received: "));
                        case 74:
                            if ("layout/view_alert_editor_ems_param_trigger_options_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 16, null, AlertsScreenBinding.sViewIds);
                                ConstraintLayout layoutAt12 = (ConstraintLayout) bindings[12];
                                TextView textAt15 = (TextView) bindings[15];
                                TextView textAt10 = (TextView) bindings[10];
                                TextView textAt7 = (TextView) bindings[7];
                                TextView textAt8 = (TextView) bindings[8];
                                // This binding's fields are named mListener and mDirtyFlags, where
                                // the other branches use listener or dirtyFlags names. Copying a
                                // branch between them has to carry the field names over
                                // accordingly.
                                AlertsScreenBinding alertsScreenBinding = new AlertsScreenBinding(null, view, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (EditText) bindings[6], (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioGroup) bindings[11], (RadioGroup) bindings[9], (TextView) bindings[14], (TextView) bindings[13]);
                                alertsScreenBinding.mListener = new AttrChangedListener(alertsScreenBinding, 29);
                                alertsScreenBinding.mDirtyFlags = -1L;
                                alertsScreenBinding.contentLayout.setTag(null);
                                alertsScreenBinding.rootLayout.setTag(null);
                                alertsScreenBinding.searchInput.setTag(null);
                                alertsScreenBinding.radioButton4.setTag(null);
                                alertsScreenBinding.radioButton3.setTag(null);
                                alertsScreenBinding.radioButton2.setTag(null);
                                alertsScreenBinding.radioButton1.setTag(null);
                                view.setTag(2131362078, alertsScreenBinding);
                                alertsScreenBinding.k();
                                return alertsScreenBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_ems_param_trigger_options is invalid. Received: "));
                        case 75:
                            if ("layout/view_alert_editor_finish_0".equals(tag)) {
                                return new AlertSearchBindingImpl(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_finish is invalid. Received: "));
                        case 76:
                            if ("layout/view_alert_editor_notification_targets_0".equals(tag)) {
                                return new AlertsFragmentBinding2(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_notification_targets is invalid. Received: "));
                        case 77:
                            if ("layout/view_alert_editor_optional_note_0".equals(tag)) {
                                return new AlertNoteBinding(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_optional_note is invalid. Received: "));
                        case 78:
                            if ("layout/view_alert_editor_parameter_to_watch_0".equals(tag)) {
                                return new AlertsBinding3(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_parameter_to_watch is invalid. Received: "));
                        case 79:
                            if ("layout/view_alert_editor_select_alerts_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 5, null, AlertsDialogBinding.sViewsWithIds);
                                ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
                                TextView textAt3 = (TextView) bindings[3];
                                TextView textAt4 = (TextView) bindings[4];
                                AlertsDialogBinding alertsDialogBinding = new AlertsDialogBinding(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
                                alertsDialogBinding.mDirtyFlags = -1L;
                                alertsDialogBinding.rootLayout.setTag(null);
                                alertsDialogBinding.recyclerView.setTag(null);
                                view.setTag(2131362078, alertsDialogBinding);
                                alertsDialogBinding.k();
                                return alertsDialogBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_select_alerts is invalid. Received: "));
                        case 80:
                            if ("layout/view_alert_editor_select_targets_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 6, null, AlertListBinding.sViewsWithIds);
                                ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
                                TextView textAt5 = (TextView) bindings[5];
                                TextView textAt3 = (TextView) bindings[3];
                                TextView textAt4 = (TextView) bindings[4];
                                AlertListBinding alertListBinding = new AlertListBinding(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
                                alertListBinding.mDirtyFlags = -1L;
                                alertListBinding.rootLayout.setTag(null);
                                alertListBinding.recyclerView.setTag(null);
                                view.setTag(2131362078, alertListBinding);
                                alertListBinding.k();
                                return alertListBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_select_targets is invalid. Received: "));
                        case 81:
                            if ("layout/view_alert_editor_type_selection_0".equals(tag)) {
                                // Five RadioButtons at 1 to 5 plus a RadioGroup at 7 are passed
                                // in. All five buttons and the root have their tags cleared.
                                Object[] bindings = ViewDataBinding.m(view, 8, null, AlertFilterBinding.sViewsWithIds);
                                TextView textAt6 = (TextView) bindings[6];
                                AlertFilterBinding alertFilterBinding = new AlertFilterBinding(null, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioButton) bindings[5], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioGroup) bindings[7]);
                                alertFilterBinding.mDirtyFlags = -1L;
                                alertFilterBinding.rootLayout.setTag(null);
                                alertFilterBinding.radioButton2.setTag(null);
                                alertFilterBinding.radioButton1.setTag(null);
                                alertFilterBinding.radioButton5.setTag(null);
                                alertFilterBinding.radioButton3.setTag(null);
                                alertFilterBinding.radioButton4.setTag(null);
                                view.setTag(2131362078, alertFilterBinding);
                                alertFilterBinding.k();
                                return alertFilterBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_type_selection is invalid. Received: "));
                        case 82:
                            if ("layout/view_alert_editor_uptime_status_to_watch_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 4, null, AlertsSpinnerBindingImpl.viewIdIndexes);
                                TextView textAt3 = (TextView) bindings[3];
                                TextView textAt2 = (TextView) bindings[2];
                                AlertsSpinnerBindingImpl alertsSpinnerBindingImpl = new AlertsSpinnerBindingImpl(null, view, (ConstraintLayout) bindings[0], (Spinner) bindings[1]);
                                // The second argument is 0 here and 1 at index 86. Each value
                                // stays with the layout that uses it.
                                alertsSpinnerBindingImpl.pendingAction = new ViewCallbacks(alertsSpinnerBindingImpl, 0);
                                alertsSpinnerBindingImpl.dirtyFlags = -1L;
                                alertsSpinnerBindingImpl.container.setTag(null);
                                alertsSpinnerBindingImpl.spinner.setTag(null);
                                view.setTag(2131362078, alertsSpinnerBindingImpl);
                                alertsSpinnerBindingImpl.k();
                                return alertsSpinnerBindingImpl;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_uptime_status_to_watch is invalid. Received: "));
                        case 83:
                            if ("layout/view_alert_editor_well_selection_0".equals(tag)) {
                                return new AlertEditorBindingImpl(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_well_selection is invalid. Received: "));
                        case 84:
                            if ("layout/view_alert_editor_well_status_to_watch_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 4, null, AlertsBinding4.viewIdMap);
                                TextView textAt3 = (TextView) bindings[3];
                                TextView textAt2 = (TextView) bindings[2];
                                AlertsBinding4 alertsBinding4 = new AlertsBinding4(null, view, (ConstraintLayout) bindings[0], (Spinner) bindings[1]);
                                // IconTintSetter receives 28, the same value CallbackListener
                                // receives at index 70. They are separate classes, so the matching
                                // numbers do not link the two.
                                alertsBinding4.iconTint = new IconTintSetter(alertsBinding4, 28);
                                alertsBinding4.dirtyFlags = -1L;
                                alertsBinding4.rootLayout.setTag(null);
                                alertsBinding4.spinner.setTag(null);
                                view.setTag(2131362078, alertsBinding4);
                                alertsBinding4.k();
                                return alertsBinding4;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_alert_editor_well_status_to_watch is invalid. Received: "));
                        case 85:
                            if ("layout/view_color_picker_0".equals(tag)) {
                                // Layouts 85, 87, 88, 92, 93, 95 and 96 wrap the single root in a
                                // one-element array and call the same constructor that c calls
                                // with several roots. A change to how one of these is built must
                                // be made in both methods.
                                return new ArrowListItemBinding(new View[]{view});
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_color_picker is invalid. Received: "));
                        case 86:
                            if ("layout/view_create_iadc_summary_dialog_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 7, null, IadcWellsFragmentBinding.viewIds);
                                ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
                                ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
                                TextView textAt5 = (TextView) bindings[5];
                                TextView textAt4 = (TextView) bindings[4];
                                IadcWellsFragmentBinding iadcWellsFragmentBinding = new IadcWellsFragmentBinding(null, view, (Button) bindings[2], (ConstraintLayout) bindings[0], (Spinner) bindings[1]);
                                // The second argument is 1 here, against 0 at index 82.
                                iadcWellsFragmentBinding.viewModelRef = new ViewCallbacks(iadcWellsFragmentBinding, 1);
                                iadcWellsFragmentBinding.mDirtyFlags = -1L;
                                iadcWellsFragmentBinding.button.setTag(null);
                                iadcWellsFragmentBinding.rootLayout.setTag(null);
                                iadcWellsFragmentBinding.spinner.setTag(null);
                                view.setTag(2131362078, iadcWellsFragmentBinding);
                                iadcWellsFragmentBinding.k();
                                return iadcWellsFragmentBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_create_iadc_summary_dialog is invalid. Received: "));
                        case 87:
                            if ("layout/view_dialog_spinner_0".equals(tag)) {
                                return new ViewDialogSpinnerBinding(new View[]{view});
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_dialog_spinner is invalid. Received: "));
                        case 88:
                            if ("layout/view_edittext_numberpicker_0".equals(tag)) {
                                return new EditTextButtonsBinding(new View[]{view});
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_edittext_numberpicker is invalid. Received: "));
                        case 89:
                            if ("layout/view_list_item_with_arrow_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 4, null, IconLabelBinding.VIEW_IDS);
                                ImageView imageAt3 = (ImageView) bindings[3];
                                IconLabelBinding binding = new IconLabelBinding(null, view, (ImageView) bindings[2], (TextView) bindings[1]);
                                binding.mDirtyFlags = -1L;
                                // imageView, the root and textView all have their tags cleared, in
                                // that order, before u(view).
                                binding.iconView.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.labelView.setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_list_item_with_arrow is invalid. Received: "));
                        case 90:
                            if ("layout/view_logged_in_as_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 3, null, TwoViewBinding.VIEW_IDS);
                                TextView textAt1 = (TextView) bindings[1];
                                // bindings[0] is passed as rootLayout and has its tag cleared
                                // through that field instead of a separate cast.
                                TwoViewBinding binding = new TwoViewBinding(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                binding.container.setTag(null);
                                view.setTag(2131362078, binding);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_logged_in_as is invalid. Received: "));
                        case 91:
                            if ("layout/view_map_marker_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 5, null, WellSurveysHeaderBinding.sViewIds);
                                TextView textAt3 = (TextView) bindings[3];
                                // The TextViews are passed as 4, 2 and 1.
                                WellSurveysHeaderBinding wellSurveysHeaderBinding = new WellSurveysHeaderBinding(null, view, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
                                wellSurveysHeaderBinding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                wellSurveysHeaderBinding.u(view);
                                wellSurveysHeaderBinding.k();
                                return wellSurveysHeaderBinding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_map_marker is invalid. Received: "));
                        case 92:
                            if ("layout/view_realtime_data_status_0".equals(tag)) {
                                return new WellDataCacheStatusBinding(new View[]{view});
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_realtime_data_status is invalid. Received: "));
                        case 93:
                            if ("layout/view_strip_chart_0".equals(tag)) {
                                return new RalmeTixBindingImpl(new View[]{view});
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_strip_chart is invalid. Received: "));
                        case 94:
                            if ("layout/view_strip_chart_config_track_edit_trace_0".equals(tag)) {
                                return new RalmeTixTrackBinding(view);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_strip_chart_config_track_edit_trace is invalid. Received: "));
                        case 95:
                            if ("layout/view_strip_chart_label_0".equals(tag)) {
                                return new ItemStatusBinding(new View[]{view});
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_strip_chart_label is invalid. Received: "));
                        case 96:
                            if ("layout/view_strip_chart_track_0".equals(tag)) {
                                return new RalmeTixBinding2(new View[]{view});
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_strip_chart_track is invalid. Received: "));
                        case 97:
                            if ("layout/view_textscreen_box_column_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 2, null, AlertScrollBinding.sViewsWithIds);
                                // Index 0 is a ScrollView and index 1 a LinearLayout. Only the
                                // ScrollView has its tag cleared before the binding is stored on
                                // the root.
                                AlertScrollBinding binding = new AlertScrollBinding(null, view, (LinearLayout) bindings[1], (ScrollView) bindings[0]);
                                binding.dirtyFlags = -1L;
                                binding.boxScroll.setTag(null);
                                view.setTag(2131362078, binding);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_textscreen_box_column is invalid. Received: "));
                        case 98:
                            if ("layout/view_textscreen_rounded_box_item_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 6, null, SummaryTextsBindingImpl.sViewIds);
                                View viewAt5 = (View) bindings[5];
                                View viewAt2 = (View) bindings[2];
                                // The TextViews are passed as 1, 4 and 3.
                                SummaryTextsBindingImpl binding = new SummaryTextsBindingImpl(null, view, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_textscreen_rounded_box_item is invalid. Received: "));
                        case 99:
                            if ("layout/view_toolface_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 5, ToolfaceContainerBindingImpl.sIncludes, ToolfaceContainerBindingImpl.sViewIds);
                                // An includes table and a view-id table are both passed. Index 2
                                // is the included QuickDataRecordBinding, whose j is set below
                                // when present.
                                ToolfaceContainerBindingImpl toolfaceContainerBindingImpl = new ToolfaceContainerBindingImpl(null, view, (View) bindings[4], (View) bindings[3], (QuickDataRecordBinding) bindings[2], (FrameLayout) bindings[1]);
                                toolfaceContainerBindingImpl.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                ViewDataBinding quickDataBinding = toolfaceContainerBindingImpl.mIncludedBinding;
                                if (quickDataBinding != null) {
                                    quickDataBinding.j = toolfaceContainerBindingImpl;
                                }
                                toolfaceContainerBindingImpl.mContainer.setTag(null);
                                toolfaceContainerBindingImpl.u(view);
                                toolfaceContainerBindingImpl.k();
                                return toolfaceContainerBindingImpl;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_toolface is invalid. Received: "));
                        case 100:
                            if ("layout/view_toolface_quick_data_view_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.m(view, 10, null, QuickDataDetailBinding.sViewsWithIds);
                                TextView textAt9 = (TextView) bindings[9];
                                TextView textAt6 = (TextView) bindings[6];
                                View viewAt5 = (View) bindings[5];
                                TextView textAt7 = (TextView) bindings[7];
                                TextView textAt8 = (TextView) bindings[8];
                                // The four values are passed as bindings[4], then 1, 2 and 3.
                                // fourthValue comes first in the constructor but sits at the
                                // highest index.
                                QuickDataDetailBinding binding = new QuickDataDetailBinding(null, view, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
                                binding.mDirtyFlags = -1L;
                                binding.mInclinationView.setTag(null);
                                binding.mAzimuthView.setTag(null);
                                binding.mBitDepthView.setTag(null);
                                binding.mDirectionView.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.u(view);
                                binding.k();
                                return binding;
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_toolface_quick_data_view is invalid. Received: "));
                        default:
                            break;
                    }
                    break;
                case 2:
                    // Block 2 holds only index 101. Any other index in it breaks out and reaches
                    // the final return null.
                    if (layoutIndex == 101) {
                        if ("layout/view_track_button_0".equals(tag)) {
                            // This is a one-element request; index 0 is cast straight to Button
                            // and handed to the constructor.
                            Button button = (Button) ViewDataBinding.m(view, 1, null, null)[0];
                            SingleButtonBinding singleButtonBinding = new SingleButtonBinding(null, view, button);
                            singleButtonBinding.mDirtyFlags = -1L;
                            singleButtonBinding.button.setTag(null);
                            view.setTag(2131362078, singleButtonBinding);
                            singleButtonBinding.k();
                            return singleButtonBinding;
                        }
                        throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_track_button is invalid. Received: "));
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for ids not in the table and for block indices with no case.
        return null;
    }

    /**
     * Builds a binding from several root views. Only indices 85, 87, 88, 92, 93, 95 and 96 are
     * supported. Every other index in the table returns null, as do an empty array and an id
     * missing from the table. Only the tag of views[0] is checked; tags on the other views are not
     * read.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // The empty case returns before the lookup, so views[0] below always exists.
        if (views.length == 0) {
            return null;
        }
        int layoutIndex = layoutIds.get(layoutId);
        // A result of 0 means layoutId is not in layoutIds, the same rule as in b.
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        // Unlike the unknown-layout case above, a known layout whose first root has no tag throws
        // instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each nested test rules out one supported index. Reaching the innermost return null
        // therefore means the index is none of 85, 87, 88, 92, 93, 95 or 96.
        if (layoutIndex != 85) {
            if (layoutIndex != 87) {
                if (layoutIndex != 88) {
                    if (layoutIndex != 92) {
                        if (layoutIndex != 93) {
                            if (layoutIndex != 95) {
                                if (layoutIndex != 96) {
                                    return null;
                                }
                                if ("layout/view_strip_chart_track_0".equals(tag)) {
                                    return new RalmeTixBinding2(views);
                                }
                                // The message names the layout for index 96.
                                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_strip_chart_track is invalid. Received: "));
                            }
                            if ("layout/view_strip_chart_label_0".equals(tag)) {
                                return new ItemStatusBinding(views);
                            }
                            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_strip_chart_label is invalid. Received: "));
                        }
                        if ("layout/view_strip_chart_0".equals(tag)) {
                            return new RalmeTixBindingImpl(views);
                        }
                        throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_strip_chart is invalid. Received: "));
                    }
                    if ("layout/view_realtime_data_status_0".equals(tag)) {
                        return new WellDataCacheStatusBinding(views);
                    }
                    throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_realtime_data_status is invalid. Received: "));
                }
                if ("layout/view_edittext_numberpicker_0".equals(tag)) {
                    return new EditTextButtonsBinding(views);
                }
                throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_edittext_numberpicker is invalid. Received: "));
            }
            if ("layout/view_dialog_spinner_0".equals(tag)) {
                return new ViewDialogSpinnerBinding(views);
            }
            throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_dialog_spinner is invalid. Received: "));
        }
        if ("layout/view_color_picker_0".equals(tag)) {
            return new ArrowListItemBinding(views);
        }
        // Index 85 is the only index left at this point, since every other value returned or threw
        // in the nested checks above.
        throw new IllegalArgumentException(ConcatUtils.concat(tag, "The tag for view_color_picker is invalid. Received: "));
    }
}
