/*
 * Looks up the Kotlin class for a Java class through Kotlin's reflection and wraps it in a
 * runtime.KotlinClass, so callers get it as reflect.KClass.
 */
package reflect;

/** kotlin.jvm.internal.Reflection under a made-up name. */
public final class Reflection {
    private Reflection() {
    }

    /** getOrCreateKotlinClass */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return new runtime.KotlinClass(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
