package app.text;

/** Outlined string sequence under a made-up name. */
public final class AppendUtils {
    private AppendUtils() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
