package pickers;

import com.belvilin.rigvision.ui.AColorPicker;

/** AColorPicker adapters under a made-up holder name: see app.binding.WidgetBindingAdapters. */
public final class ColorPickerAdapters {
    private ColorPickerAdapters() {
    }

    /** The chosen colour: WidgetBindingAdapters.getColor */
    public static String getColorValue(AColorPicker picker) {
        return app.binding.WidgetBindingAdapters.getColor(picker);
    }
}
