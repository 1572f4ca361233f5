/*
 * Click handler for RalmeTixEditDialogFragment, where caseIndex, fixed at construction, picks one
 * action. Each action may update the RalmeTix view model and the chart fragment, and every branch
 * ends by dismissing the dialog.
 */
package app.ui.handlers;

import android.util.Range;
import android.view.View;

import com.belvilin.rigvision.ui.ARalmeTixFragment;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class RalmeTixDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final RalmeTixEditDialogFragment dialog;

    public RalmeTixDialogClickListener(RalmeTixEditDialogFragment dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    // 0 closes the dialog, 1 moves the chart to the depth value, 2 to the selected time,
    // anything else to the end of the time range.
    @Override
    public final void onClick(View view) {
        RalmeTixEditDialogFragment editDialog = this.dialog;
        switch( this.caseIndex ) {
            case 0:
            {
                // Throws if the dialog is null, before dismiss is reached.
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                editDialog.dismiss();
                return;
            }
            case 2:
            {
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                // chartTime is set even when ralmeTixFragment is null, so the view model still
                // holds the chosen time.
                editDialog.getRalmeTixViewModel().chartTime = editDialog.selectedTime;
                ARalmeTixFragment chartFragment = editDialog.ralmeTixFragment;
                if (chartFragment != null) {
                    chartFragment.scrollToTime(editDialog.selectedTime);
                }
                editDialog.dismiss();
                return;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                // Taken from latestDepth; when that yields null, only dismiss runs.
                Double depth = (Double) editDialog.getWellViewModel().latestDepth.d();
                if (depth != null) {
                    // lastMinValue is stored before scrolling, in the same order as case 2 sets
                    // chartTime before scrolling.
                    editDialog.getRalmeTixViewModel().lastMinValue = depth;
                    ARalmeTixFragment chartFragment = editDialog.ralmeTixFragment;
                    if (chartFragment != null) {
                        chartFragment.scrollToDepth(depth);
                    }
                }

                editDialog.dismiss();
                return;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                Range range = (Range) editDialog.getWellViewModel().timeRange.d();
                if (range != null) {
                    // Range.getUpper gives the later bound, used both for chartTime and as the
                    // scroll target.
                    editDialog.getRalmeTixViewModel().chartTime = (OffsetDateTime) range.getUpper();
                    ARalmeTixFragment chartFragment = editDialog.ralmeTixFragment;
                    if (chartFragment != null) {
                        chartFragment.scrollToTime((OffsetDateTime) range.getUpper());
                    }
                }
                // Dismiss runs whether or not a range was available.
                editDialog.dismiss();
                return;
            }


        }
    }
}
