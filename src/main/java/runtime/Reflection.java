package runtime;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under a made-up name. */
public final class Reflection {
    private Reflection() {
    }

    /** getOrCreateKotlinClass */
    public static <T> KClass<T> a(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
