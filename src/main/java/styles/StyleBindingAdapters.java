package styles;

import app.binding.WidgetBindingAdapters;

import com.belvilin.rigvision.ui.AColorPicker;

/** The app's colour-picker title binding adapter (WidgetBindingAdapters.setTitle) under the holder name the cell editor calls. */
public final class StyleBindingAdapters {
    private StyleBindingAdapters() {
    }

    /** Titles the picker's dialog with a string resource: WidgetBindingAdapters.setTitle. */
    public static void setTextAppearance(AColorPicker picker, int titleRes) {
        WidgetBindingAdapters.setTitle(picker, titleRes);
    }
}
