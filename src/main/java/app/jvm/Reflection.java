package app.jvm;

import kotlin.jvm.internal.ClassReference;

/** kotlin.jvm.internal.Reflection under a made-up name: a is getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static ClassReference a(Class javaClass) {
        return new ClassReference(javaClass);
    }
}
