package pickeradapters;

import androidx.databinding.InverseBindingListener;

import app.binding.WidgetBindingAdapters;

import com.belvilin.rigvision.ui.AEditTextNumberPicker;

/** The app's number-picker binding adapter (WidgetBindingAdapters.setValue) under a made-up holder name. */
public final class PickerBindings {
    private PickerBindings() {
    }

    /** Shows a number in the picker and reports the user's edits to changed: WidgetBindingAdapters.setValue. */
    public static void bindValue(AEditTextNumberPicker picker, Double value, InverseBindingListener changed) {
        WidgetBindingAdapters.setValue(picker, value, changed);
    }
}
