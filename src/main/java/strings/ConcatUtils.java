package strings;

/**
 * String joining helper the first commit calls but does not define (an outlined sequence):
 * concat(value, prefix) is prefix + value, concat(a, b, c) is a + b + c.
 */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
