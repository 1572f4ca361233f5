package textres;

import com.belvilin.rigvision.ui.AColorPicker;

/** The colour picker's dialog title from a string resource, under a made-up holder name: see WidgetBindingAdapters.setTitle. */
public final class StringResAdapters {
    private StringResAdapters() {
    }

    /** WidgetBindingAdapters.setTitle */
    public static void setStringRes(AColorPicker picker, int titleRes) {
        app.binding.WidgetBindingAdapters.setTitle(picker, titleRes);
    }
}
