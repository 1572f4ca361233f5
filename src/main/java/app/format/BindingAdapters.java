package app.format;

/** The app's date formatting helper under a made-up name: see x4.l_2.j. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** x4.l_2.j */
    public static String format(String isoDateTime, String pattern) {
        return x4.l_2.j(isoDateTime, pattern);
    }
}
