package styling;

import com.belvilin.rigvision.ui.AColorPicker;

/** The colour picker's dialog title from a string resource, under a made-up holder name: see WidgetBindingAdapters.setTitle. */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    /** WidgetBindingAdapters.setTitle */
    public static void applyStyle(AColorPicker picker, int titleRes) {
        app.binding.WidgetBindingAdapters.setTitle(picker, titleRes);
    }
}
