/*
 * Static helpers that join strings, either on a caller's StringBuilder or from three separate
 * strings.
 */
package app.text;

/** Outlined string sequences under a made-up name. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String concat(StringBuilder builder, String value, String suffix) {
        // Returns the builder's whole content, not just the two appended parts.
        return builder.append(value).append(suffix).toString();
    }

    /** prefix + value + suffix */
    public static String concat(String prefix, String value, String suffix) {
        // A null argument appears as "null".
        return prefix + value + suffix;
    }

    /** builder.append(value).append(suffix).toString() */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
