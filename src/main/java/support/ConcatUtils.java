package support;

/** The outlined string concatenation the first commit calls under support.ConcatUtils. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** A builder holding first, then value, then last */
    public static StringBuilder concat(String first, int value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }
}
