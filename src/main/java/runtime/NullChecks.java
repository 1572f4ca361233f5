/*
 * Static forwarders to Kotlin's Intrinsics equality and null checks; each method hands its
 * arguments unchanged to the matching library call.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under a made-up name, with the members the app calls. */
public final class NullChecks {
    private NullChecks() {
    }

    /** areEqual */
    public static boolean areEqual(Object first, Object second) {
        // Null-tolerant equality: two nulls are equal, a single null is unequal, otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullParameter */
    public static void checkParameter(Object value, String paramName) {
        // Throws when value is null, with paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNull */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        // Throws; a call here does not return normally, even though it is declared void.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
