package C;

/** Outlined string sequences under their shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String n(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** first + second + third */
    public static String u(String first, String second, String third) {
        return first + second + third;
    }
}
