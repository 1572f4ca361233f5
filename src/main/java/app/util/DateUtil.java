package app.util;

/** The app's date formatting (app.binding.BindingAdapters.formatDate) under the holder name the boxes screen calls. */
public final class DateUtil {
    private DateUtil() {
    }

    /** An ISO date-time from the API in the given pattern: BindingAdapters.formatDate. */
    public static String formatDate(String isoDateTime, String pattern) {
        return app.binding.BindingAdapters.formatDate(isoDateTime, pattern);
    }
}
