package app.common;

/** Outlined data-class sequences under a made-up name: a hashCode step and a toString ending. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** (hash + Integer.hashCode(value)) * factor */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** builder.append(value).append(suffix).toString() */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
