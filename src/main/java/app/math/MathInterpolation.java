package app.math;

import android.os.Bundle;

/** Outlined Safe-Args sequences under a made-up name: a fromBundle key check and a hashCode step. */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    /** checkNotNullParameter(bundle, name); bundle.setClassLoader(owner's loader); containsKey(key) */
    public static boolean prepareAndContains(Bundle bundle, String name, Class owner, String key) {
        return b0.r_2.x(bundle, name, owner, key);
    }

    /** (hash + value.hashCode()) * factor */
    public static int hashWith(int hash, int factor, Object value) {
        return b0.r_2.h(hash, factor, value);
    }

    /** AColorPicker dialog title from a string resource: see WidgetBindingAdapters.setTitle */
    public static void setTitleRes(com.belvilin.rigvision.ui.AColorPicker picker, int titleRes) {
        app.binding.WidgetBindingAdapters.setTitle(picker, titleRes);
    }
}
