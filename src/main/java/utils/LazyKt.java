package utils;

import kotlin.jvm.functions.Function0;

import values.LazyValue;

/** kotlin.LazyKt under a made-up name. */
public final class LazyKt {
    private LazyKt() {
    }

    /** lazy */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
