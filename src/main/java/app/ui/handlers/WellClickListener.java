/*
 * Handles clicks in the strip chart edit dialog according to mode. Mode 0 opens a date picker
 * preselected at the fragment's selectedTime and, on confirm, hands the picker, fragment and
 * binding to a DispatchLambda. Mode 1 hands a TimePickerLaunchCoroutine for the fragment and
 * binding to Y3.x_2.n. Any other mode parses the depth input, clamps it, stores it in the view
 * model, scrolls the chart fragment if one is set, and dismisses the dialog.
 */
package app.ui.handlers;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import android.view.View;

import app.callbacks.DispatchLambda;
import app.databinding.KeypadEditFragmentBinding;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.ARalmeTixFragment;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

/**
 * Click listener of the strip chart edit dialog: opens the date picker (mode 0),
 * launches the time picker (mode 1), or applies the entered depth and dismisses
 * the dialog (any other mode).
 */
public final class WellClickListener implements View.OnClickListener {

    public final int mode;

    // binding is needed for all cases
    public final KeypadEditFragmentBinding binding;
    // fragment reference — used in all modes
    public final RalmeTixEditDialogFragment fragment;

    // Mode 0: date picker
    // Mode 1: time picker
    // Mode 2: apply entered depth
    public WellClickListener(KeypadEditFragmentBinding binding, RalmeTixEditDialogFragment fragment) {
        // The two-argument constructor always sets the depth mode.
        this.mode = 2;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Any mode other than 0 or 1 behaves like 2.
     */
    public WellClickListener(RalmeTixEditDialogFragment fragment, KeypadEditFragmentBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        KeypadEditFragmentBinding binding = this.binding;
        RalmeTixEditDialogFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                OffsetDateTime offsetDateTime = fragment.selectedTime;
                // The selection is in epoch milliseconds: toEpochSecond drops any fraction of a
                // second, so 1,700,000,000 s becomes 1,700,000,000,000 ms.
                builder.setSelection(Long.valueOf(offsetDateTime.toEpochSecond() * 1000));
                builder.setTheme(R.style.ThemeOverlay_App_Picker);
                // Without constraints, the picker's own defaults apply.
                CalendarConstraints constraints = fragment.calendarConstraints;
                if (constraints != null) {
                    builder.setCalendarConstraints(constraints);
                }
                MaterialDatePicker picker = builder.build();
                picker.show(fragment.getParentFragmentManager(), "W1");
                picker.addOnPositiveButtonClickListener(new LongValueObserver(new DispatchLambda(picker, fragment, binding, 3), 3));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Y3.x_2.n(androidx.lifecycle.i0_2.h(fragment), null, 0, new TimePickerLaunchCoroutine(fragment, binding, null), 3);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Empty input skips parsing and storing but still dismisses the dialog.
                if (binding.depthInput.getText().length() > 0) {
                    String obj = binding.depthInput.getText().toString();
                    try {
                        fragment.depth = Double.parseDouble(obj);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    fragment.clampDepthToRange();
                    // The clamped depth is saved as lastMinValue, which onCreateView reads when
                    // the dialog is next opened.
                    fragment.getRalmeTixViewModel().lastMinValue = Double.valueOf(fragment.depth);
                    ARalmeTixFragment aRalmeTixFragment = fragment.ralmeTixFragment;
                    if (aRalmeTixFragment != null) {
                        aRalmeTixFragment.scrollToDepth(fragment.depth);
                    }
                }
                fragment.dismiss();
                return;
            }
        }
    }
}
