package widgets;

import com.belvilin.rigvision.ui.AColorPicker;

/** The colour picker's chosen colour, under a made-up holder name: see WidgetBindingAdapters.getColor. */
public final class ColorValues {
    private ColorValues() {
    }

    /** WidgetBindingAdapters.getColor */
    public static String getColor(AColorPicker picker) {
        return app.binding.WidgetBindingAdapters.getColor(picker);
    }
}
