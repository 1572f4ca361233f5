package app.helpers;

/** The app's date formatting (x4.l_2.j) and config colour helpers under a made-up name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows an ISO date-time in the given pattern (x4.l_2.j). */
    public static String formatDate(String isoDateTime, String pattern) {
        return x4.l_2.j(isoDateTime, pattern);
    }

    /**
     * A config colour string as a colour int; a colour that is missing or that Color.parseColor
     * cannot read gives defaultColor instead (see app.color.ColorListener).
     */
    public static int colorOrDefault(String color, String defaultColor) {
        try {
            return android.graphics.Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException | StringIndexOutOfBoundsException e) {
            return android.graphics.Color.parseColor(defaultColor);
        }
    }
}
