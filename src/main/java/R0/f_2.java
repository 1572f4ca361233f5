package R0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib members under one shrunk name: LazyKt.lazy, CoroutineContext.plus. */
public final class f_2 {
    private f_2() {
    }

    /** lazy */
    public static <T> Lazy<T> J(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** context.plus(other), as the CoroutineContext under its shrunk name (E3.i_2) */
    public static E3.i_2 U(CoroutineContext context, CoroutineContext other) {
        return new E3.DelegatingCoroutineContext(context.plus(other));
    }
}
