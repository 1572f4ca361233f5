package app.alerts.handlers;

import androidx.core.util.Pools;

/** androidx.core.util.Pools.SimplePool under a made-up name. */
public class SizedBuffer<T> extends Pools.SimplePool<T> {
    public SizedBuffer(int maxPoolSize) {
        super(maxPoolSize);
    }
}
