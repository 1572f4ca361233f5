/*
 * Takes the millisecond value confirmed in a date picker and records it on WellReportDatesFragment
 * and its AAlertsNotificationsViewModel. Mode 0 handles the start date and any other mode handles
 * the end date. Each mode stores the raw number on the fragment for the range check, an ISO-8601
 * instant string in the view model, and a display string into a LiveData. The display string uses
 * a date pattern read from resources. The fragment wires mode 0 to the start picker and mode 1 to
 * the end picker.
 */
package app.ui.handlers;

import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import app.core.Unit;
import app.functions.Function1;
import app.helpers.BindingAdapters;
import app.jvm.Intrinsics;
import app.jvm.Lambda;

public final class DatePickerSelectionHandler extends Lambda implements Function1 {
    public final int mode;
    public final WellReportDatesFragment fragment;

    public DatePickerSelectionHandler(WellReportDatesFragment wellReportDatesFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = wellReportDatesFragment;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0:
                Long l = (Long) obj;
                Intrinsics.d(l);
                long longValue = l.longValue();
                // The start value is stored exactly as the picker gave it, while the end value
                // below is shifted forward.
                this.fragment.startMillis = longValue;
                // ISO_INSTANT always renders the instant in UTC with a trailing Z, whatever the
                // device time zone.
                String format = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(l.longValue()));
                AAlertsNotificationsViewModel viewModel = this.fragment.getViewModel();
                Intrinsics.d(format);
                viewModel.getClass();
                viewModel.lastStartTime = format;
                AAlertsNotificationsViewModel viewModel2 = this.fragment.getViewModel();
                String string = this.fragment.getString(2132017446);
                Intrinsics.f(string, "getString(...)");
                String j = BindingAdapters.formatDate(format, string);
                viewModel2.getClass();
                Intrinsics.g(j, "date");
                // The display text goes to startParamLive, while lastStartTime keeps the
                // machine-readable ISO form.
                viewModel2.startParamLive.postValue(j);
                return Unit.INSTANCE;
            default:
                long longValue2 = ((Long) obj).longValue();
                WellReportDatesFragment wellReportDatesFragment = this.fragment;
                // Move the end date to the last second of the selected day
                wellReportDatesFragment.endMillis = longValue2 + 86399000;
                // 86,399,000 ms is 24 × 3,600,000 minus 1,000. Both the ISO string and the display
                // text are built from this shifted value, not the raw pick.
                String format2 = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(wellReportDatesFragment.endMillis));
                AAlertsNotificationsViewModel viewModel3 = this.fragment.getViewModel();
                Intrinsics.d(format2);
                viewModel3.getClass();
                viewModel3.lastEndTime = format2;
                AAlertsNotificationsViewModel viewModel4 = this.fragment.getViewModel();
                String string2 = this.fragment.getString(2132017446);
                Intrinsics.f(string2, "getString(...)");
                String j2 = BindingAdapters.formatDate(format2, string2);
                viewModel4.getClass();
                Intrinsics.g(j2, "date");
                viewModel4.endParamLive.postValue(j2);
                return Unit.INSTANCE;
        }
    }
}
