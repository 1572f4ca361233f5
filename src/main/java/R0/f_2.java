package R0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib members under one shrunk name: LazyKt.lazy, CoroutineContext.plus. */
public final class f_2 {
    private f_2() {
    }

    /** lazy (as A3.m_2, the lazy under its shrunk name) */
    public static <T> A3.m_2<T> J(Function0<? extends T> initializer) {
        return new A3.m_2<>(initializer);
    }

    /** context.plus(other) */
    public static CoroutineContext U(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
