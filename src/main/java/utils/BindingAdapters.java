package utils;

import android.graphics.Color;

/** Colour helpers of the app's binding adapters, under a made-up holder name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Color.parseColor, falling back to fallback when color is not a colour. */
    public static int parseColor(String color, String fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException notAColor) {
            return Color.parseColor(fallback);
        }
    }
}
