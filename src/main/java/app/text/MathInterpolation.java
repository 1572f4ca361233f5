package app.text;

/** Outlined string sequences under a made-up name (the charts page script is built with them). */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    /** a + b + c + d + e */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** builder.append(a).append(b).append(c).append(d) */
    public static void appendTo(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
