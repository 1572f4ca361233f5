package binding;

/** The app's date formatting helper under a made-up name: see x4.l_2.j. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** x4.l_2.j */
    public static String formatDate(String isoDateTime, String pattern) {
        return x4.l_2.j(isoDateTime, pattern);
    }
}
