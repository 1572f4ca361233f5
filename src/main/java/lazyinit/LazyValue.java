package lazyinit;

import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl under a made-up name: see A3.m_2. */
public class LazyValue<T> extends A3.m_2<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
