package app.util;

/** An outlined string concatenation under a made-up name (as strings.ConcatUtils). */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** first + second + third */
    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
