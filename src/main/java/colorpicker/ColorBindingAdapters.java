package colorpicker;

import androidx.databinding.InverseBindingListener;

import app.binding.WidgetBindingAdapters;

import com.belvilin.rigvision.ui.AColorPicker;

/** The app's colour-picker binding adapter (WidgetBindingAdapters.setColor) under the holder name the cell editor calls. */
public final class ColorBindingAdapters {
    private ColorBindingAdapters() {
    }

    /** Shows a colour in the picker and reports the user's picks to changed: WidgetBindingAdapters.setColor. */
    public static void bindStyle(AColorPicker picker, String color, InverseBindingListener changed) {
        WidgetBindingAdapters.setColor(picker, color, changed);
    }
}
