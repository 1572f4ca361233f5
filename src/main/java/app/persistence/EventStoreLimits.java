package app.persistence;

import java.lang.reflect.Method;

/**
 * datatransport's EventStoreConfig under a made-up name (the library class is package-private),
 * carrying the config it stands for: maxStorageSizeBytes and maxBlobSizeBytes are its limits,
 * DEFAULT the library's default config.
 */
public final class EventStoreLimits {
    public static final EventStoreLimits DEFAULT = new EventStoreLimits(g1.a_2.f);

    public final Object config;
    /** getMaxStorageSizeInBytes() */
    public final long maxStorageSizeBytes;
    /** getMaxBlobByteSizePerRow() */
    public final int maxBlobSizeBytes;

    public EventStoreLimits(Object config) {
        this.config = config;
        this.maxStorageSizeBytes = (Long) get(config, "getMaxStorageSizeInBytes");
        this.maxBlobSizeBytes = (Integer) get(config, "getMaxBlobByteSizePerRow");
    }

    private static Object get(Object config, String getter) {
        try {
            Method method = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig")
                    .getDeclaredMethod(getter);
            method.setAccessible(true);
            return method.invoke(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
