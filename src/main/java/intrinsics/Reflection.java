package intrinsics;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under a made-up package. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
