/*
 * Handles the two action buttons of the report-dates sheet. Mode 0 reloads alerts through the view
 * model and closes the sheet. Any other mode first checks the start and end picked in
 * WellReportDatesFragment. A valid range is copied into the view model's startOffset and endOffset
 * before the reload and the sheet closes. An invalid range leaves the sheet open and shows a
 * dialog whose one button dismisses it.
 */
package app.ui.handlers;

import android.view.View;

import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import app.dialog.DialogBuilder;
import app.jvm.Intrinsics;

public final class AlertsDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final WellReportDatesFragment fragment;

    public AlertsDialogClickListener(WellReportDatesFragment wellReportDatesFragment, int i) {
        this.mode = i;
        this.fragment = wellReportDatesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WellReportDatesFragment wellReportDatesFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Intrinsics.g(wellReportDatesFragment, "this$0");
                AAlertsNotificationsViewModel viewModel = wellReportDatesFragment.getViewModel();
                String string = wellReportDatesFragment.getString(2132017437);
                Intrinsics.f(string, "getString(...)");
                // The last argument is 30 here and 28 on the range path; the view model is the
                // same one the range path writes offsets into.
                AAlertsNotificationsViewModel.loadAlertsDefaults(viewModel, string, null, 30);
                wellReportDatesFragment.dismiss();
                return;
            default:
                Intrinsics.g(wellReportDatesFragment, "this$0");
                long j = wellReportDatesFragment.startMillis;
                // A range is accepted only when both ends are unset (0) or both are set, and start
                // is not after end. For example, 0 and 0 passes, 0 and 5000 fails, and 1000 and
                // 500 fails because start is later.
                if (((j == 0 && wellReportDatesFragment.endMillis == 0) || (j != 0 && wellReportDatesFragment.endMillis != 0)) && j <= wellReportDatesFragment.endMillis) {
                    wellReportDatesFragment.getViewModel().startOffset = wellReportDatesFragment.startMillis;
                    wellReportDatesFragment.getViewModel().endOffset = wellReportDatesFragment.endMillis;
                    AAlertsNotificationsViewModel viewModel2 = wellReportDatesFragment.getViewModel();
                    String string2 = wellReportDatesFragment.getString(2132017437);
                    Intrinsics.f(string2, "getString(...)");
                    AAlertsNotificationsViewModel.loadAlertsDefaults(viewModel2, string2, null, 28);
                    wellReportDatesFragment.dismiss();
                    return;
                }
                // Every rejected range ends up here, and the sheet is not dismissed, so the user
                // can pick again.
                DialogBuilder dialogBuilder = new DialogBuilder(wellReportDatesFragment.requireContext(), 2132083033);
                dialogBuilder.setTitle(2132017298);
                dialogBuilder.setMessage(2132017299);
                // DismissDialogClickListener mode 0 only dismisses this dialog.
                dialogBuilder.setPositiveButton(wellReportDatesFragment.getString(2132017445), new DismissDialogClickListener(0));
                dialogBuilder.create().show();
                return;
        }
    }
}
