/*
 * Step buttons for AEditTextNumberPicker. Mode 0 adds incrementAmount to the current value and any
 * other mode subtracts it. The result is passed through formatValue and written into valueField as
 * text. Example: value 2.5 with increment 0.5 becomes 3.0 on plus and 2.0 on minus.
 */
package app.ui.handlers;

import android.view.View;

import com.belvilin.rigvision.ui.AEditTextNumberPicker;

import app.jvm.Intrinsics;

public final class ValueStepClickListener implements View.OnClickListener {
    public final int mode;
    public final AEditTextNumberPicker picker;

    public ValueStepClickListener(AEditTextNumberPicker aEditTextNumberPicker, int i) {
        this.mode = i;
        this.picker = aEditTextNumberPicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AEditTextNumberPicker aEditTextNumberPicker = this.picker;
        switch (this.mode) {
            case 0:
                int i = AEditTextNumberPicker.DEFAULT_VALUE;
                Intrinsics.g(aEditTextNumberPicker, "this$0");
                // The multiplier 1 here and -1 in the default branch is the only difference
                // between the two buttons.
                double value = aEditTextNumberPicker.getDoubleValue() + aEditTextNumberPicker.incrementAmount * 1;
                aEditTextNumberPicker.binding.valueField.setText(aEditTextNumberPicker.formatValue(value));
                return;
            default:
                int i2 = AEditTextNumberPicker.DEFAULT_VALUE;
                Intrinsics.g(aEditTextNumberPicker, "this$0");
                double value2 = aEditTextNumberPicker.getDoubleValue() + aEditTextNumberPicker.incrementAmount * (-1);
                aEditTextNumberPicker.binding.valueField.setText(aEditTextNumberPicker.formatValue(value2));
                return;
        }
    }
}
