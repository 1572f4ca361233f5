/*
 * Static one-letter pass-throughs to Kotlin's Intrinsics null checks, equality and string joining;
 * O3.Intrinsics extends this with real-named forms.
 */
package O3;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under its shrunk name. */
public class i_2 {
    /** areEqual(Double, Double) */
    public static boolean a(Double first, Double second) {
        // Null-safe equality: two nulls count as equal.
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void d(Object object) {
        // Throws NullPointerException when object is null.
        Intrinsics.checkNotNull(object);
    }

    /** checkNotNullExpressionValue */
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void g(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** stringPlus(prefix, value) */
    public static String l(Object value, String prefix) {
        // Arguments are swapped against the library: l(5, "n=") gives "n=5".
        return Intrinsics.stringPlus(prefix, value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void n(String propertyName) {
        // Always throws, naming the lateinit property read before being set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
