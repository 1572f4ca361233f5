package delegates;

import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under a made-up name (lazy is the synchronized lazy, made-up name core.LazyValue). */
public final class Lazies {
    private Lazies() {
    }

    /** kotlin.LazyKt.lazy */
    public static <T> core.LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new core.LazyValue<>(initializer);
    }
}
