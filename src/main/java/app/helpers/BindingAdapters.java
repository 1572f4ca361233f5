package app.helpers;

/** The app's date formatting helper (x4.l_2.j) under a made-up name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows an ISO date-time in the given pattern (x4.l_2.j). */
    public static String formatDate(String isoDateTime, String pattern) {
        return x4.l_2.j(isoDateTime, pattern);
    }
}
