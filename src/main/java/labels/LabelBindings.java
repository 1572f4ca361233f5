package labels;

import app.binding.WidgetBindingAdapters;

import com.belvilin.rigvision.ui.AColorPicker;

/** The app's colour-picker title binding adapter (WidgetBindingAdapters.setTitle) under a made-up holder name. */
public final class LabelBindings {
    private LabelBindings() {
    }

    /** Titles the picker's dialog with a string resource: WidgetBindingAdapters.setTitle. */
    public static void setLabel(AColorPicker picker, int titleRes) {
        WidgetBindingAdapters.setTitle(picker, titleRes);
    }
}
