package app.text;

/** Outlined string sequences under a made-up name. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder.append(value).append(suffix).toString() */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
