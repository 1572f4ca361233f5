/*
 * Handles a click according to the mode given at construction. Mode 0 reads the navigation
 * controller's current destination and either opens the drawer when the load-well screen is shown
 * or forwards a back press to the activity. Any other mode copies the time picker's hour and
 * minute into the edit dialog fragment, clamps the result and refreshes the dialog's labels. The
 * three untyped references are cast according to the mode, so their order at construction must
 * match it.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.KeypadEditFragmentBinding;
import app.databinding.MainWellActivityBinding;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AMainWellActivity;
import kotlin.jvm.internal.Intrinsics;
import o0.C_2;
import o0.H_2;

import java.time.OffsetDateTime;

import com.google.android.material.timepicker.MaterialTimePicker;

/**
 * Click listener with two modes: mode 0 opens the drawer while the load-well screen
 * is shown and otherwise goes back; any other mode applies the time chosen in the
 * time picker to the strip chart edit dialog.
 */
public final class TimePickerClickListener implements View.OnClickListener {

    public final int mode;
    // ref1/ref2/ref3 meanings vary by mode:
    // Mode 0: ref1=navController, ref2=binding, ref3=activity
    // Other modes: ref1=fragment, ref2=time picker, ref3=binding
    public final Object ref1;
    public final Object ref2;
    public final Object ref3;

    public TimePickerClickListener(Object ref1, Object ref2, Object ref3, int mode) {
        this.mode = mode;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    @Override
    public final void onClick(View view) {
        Object ref3 = this.ref3;
        Object ref1 = this.ref1;
        Object ref2 = this.ref2;

        switch (mode) {
            case 0: {
                int i = AMainWellActivity.defaultTabIndex;
                // Passing the references in the other mode's order throws ClassCastException here.
                H_2 navController = (H_2) ref1;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                AMainWellActivity activity = (AMainWellActivity) ref3;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When h() returns null, the back press branch is taken.
                C_2 destination = navController.h();
                if (destination != null && destination.o == R.id.aLoadWellFragment) {
                    ((MainWellActivityBinding) ref2).drawerLayout.open();
                } else {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            default: {
                MaterialTimePicker timeModel = (MaterialTimePicker) ref2;
                // The remainder keeps the hour within 0 to 23, so 24 becomes 0 and 13 stays 13.
                int hour = timeModel.getHour() % 24;
                RalmeTixEditDialogFragment strip = (RalmeTixEditDialogFragment) ref1;
                strip.hour = hour;
                strip.minute = timeModel.getMinute();
                // The date, seconds and offset of selectedTime are kept and only hour and minute
                // change; the clamp that follows can override the hour and minute just stored.
                OffsetDateTime withMinute = strip.selectedTime.withHour(hour).withMinute(strip.minute);
                Intrinsics.checkNotNullExpressionValue(withMinute, "withMinute(...)");
                strip.selectedTime = withMinute;
                strip.clampTimeToRange();
                KeypadEditFragmentBinding binding = (KeypadEditFragmentBinding) ref3;
                // Throws when no binding was supplied.
                Intrinsics.checkNotNull(binding);
                strip.updateTimeLabels(binding);
                return;
            }
        }
    }
}
