package values;

import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl under a made-up name: see core.LazyValue. */
public class LazyValue<T> extends core.LazyValue<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
