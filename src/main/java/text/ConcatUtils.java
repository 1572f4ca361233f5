package text;

/** Outlined string sequence under a made-up name. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** first + value + last */
    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }
}
