/*
 * Java-callable forwards to Kotlin's runtime null checks; each method passes its arguments
 * straight through, so failures surface as the Kotlin runtime's own exceptions and messages.
 */
package checks;

/** kotlin.jvm.internal.Intrinsics under a made-up name, with the members the app calls. */
public final class NullChecks {
    /**
     * Private so the holder cannot be instantiated.
     */
    private NullChecks() {
    }

    /** checkNotNull */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** checkNotNullParameter */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean areEqual(Object first, Object second) {
        // True when both are null, or when first is non-null and equals second.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
