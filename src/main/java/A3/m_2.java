package A3;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.SynchronizedLazyImpl (internal to the stdlib) under its shrunk name: the value LazyKt.lazy
 * makes from the initializer, to which each member hands on.
 */
public class m_2<T> implements g_2<T> {
    private final kotlin.Lazy<T> lazy;

    public m_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
