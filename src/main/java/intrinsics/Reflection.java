/*
 * Wraps Kotlin's class lookup so callers get this package's KClass, which compares equal to its
 * wrapped class.
 */
package intrinsics;

/** kotlin.jvm.internal.Reflection under a made-up name. */
public final class Reflection {
    private Reflection() {
    }

    /** getOrCreateKotlinClass */
    public static <T> KClass getOrCreateKotlinClass(Class<T> javaClass) {
        return new KClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
