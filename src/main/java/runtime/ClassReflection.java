/*
 * Turns a Java class into a runtime.KotlinClass by wrapping the KClass that Kotlin's reflection
 * looks up for it.
 */
package runtime;

import kotlin.jvm.internal.Reflection;

/** kotlin.jvm.internal.Reflection under a made-up name. */
public final class ClassReflection {
    private ClassReflection() {
    }

    /** getOrCreateKotlinClass */
    public static <T> KotlinClass classOf(Class<T> javaClass) {
        return new KotlinClass(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
