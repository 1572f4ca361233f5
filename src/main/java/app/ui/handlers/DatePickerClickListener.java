/*
 * Shows a prepared MaterialDatePicker on the host fragment's parent fragment manager when a view
 * is clicked. The mode only chooses which tag the picker is shown under, so one class serves both
 * the start-date field and the end-date field.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    // 0: opens the "from" picker, otherwise the "to" picker
    public final int mode;
    public final MaterialDatePicker picker;
    public final WellReportDatesFragment fragment;

    /**
     * The mode is the last constructor parameter even though it is the first field; callers must
     * pass it last.
     */
    public DatePickerClickListener(MaterialDatePicker picker, WellReportDatesFragment fragment, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WellReportDatesFragment wellReportDatesFragment = this.fragment;
        MaterialDatePicker materialDatePicker = this.picker;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(materialDatePicker, "$fromDatePicker");
                Intrinsics.checkNotNullParameter(wellReportDatesFragment, "this$0");
                // The two modes use different tags, so the fragment manager keeps the two pickers
                // apart as separate dialogs.
                materialDatePicker.show(wellReportDatesFragment.getParentFragmentManager(), "AAlertsNotificationsFilterFragmentFromDatePicker");
                return;
            default:
                Intrinsics.checkNotNullParameter(materialDatePicker, "$toDatePicker");
                Intrinsics.checkNotNullParameter(wellReportDatesFragment, "this$0");
                materialDatePicker.show(wellReportDatesFragment.getParentFragmentManager(), "AAlertsNotificationsFilterFragmentToDatePicker");
                return;
        }
    }
}
