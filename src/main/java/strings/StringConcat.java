package strings;

/** Outlined string sequence under a made-up name. */
public final class StringConcat {
    private StringConcat() {
    }

    /** first + value + last */
    public static String join(String first, Object value, String last) {
        return first + value + last;
    }
}
