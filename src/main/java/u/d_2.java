package u;

/** Outlined sequence under its shrunk name: c appends a value and a suffix and builds the string. */
public final class d_2 {
    private d_2() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String c(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
