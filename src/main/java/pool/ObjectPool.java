package pool;

import androidx.core.util.Pools;

/** androidx.core.util.Pools.SimplePool under a made-up name. */
public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
