package app.support;

/** Outlined data-class sequence under a made-up name: a hashCode step over a nullable field. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (hash + (value == null ? 0 : value.hashCode())) * factor */
    public static int hashField(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
