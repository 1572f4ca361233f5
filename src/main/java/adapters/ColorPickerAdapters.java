package adapters;

import androidx.databinding.InverseBindingListener;

import com.belvilin.rigvision.ui.AColorPicker;

/** AColorPicker adapters under a made-up holder name: see app.binding.WidgetBindingAdapters. */
public final class ColorPickerAdapters {
    private ColorPickerAdapters() {
    }

    /** The colour adapter: WidgetBindingAdapters.setColor */
    public static void bindColor(AColorPicker picker, String color, InverseBindingListener changed) {
        app.binding.WidgetBindingAdapters.setColor(picker, color, changed);
    }
}
