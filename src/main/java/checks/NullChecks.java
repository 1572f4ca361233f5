package checks;

/** kotlin.jvm.internal.Intrinsics under a made-up name, with the members the app calls. */
public final class NullChecks {
    private NullChecks() {
    }

    /** checkNotNull */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
