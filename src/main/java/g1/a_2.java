package g1;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;

import java.lang.reflect.Method;

/**
 * The datatransport EventStoreConfig under its shrunk name: f = DEFAULT (the library class is
 * package-private, so f is typed Object); an instance stands for one store's config, b being its
 * load batch size.
 */
public final class a_2 {
    public static final Object f = EventStoreModule_StoreConfigFactory.storeConfig();

    /** the library config this stands for */
    public final Object config;
    /** getLoadBatchSize() */
    public final int b;

    public a_2(Object config) {
        this.config = config;
        try {
            Method loadBatchSize = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig")
                    .getDeclaredMethod("getLoadBatchSize");
            loadBatchSize.setAccessible(true);
            this.b = (Integer) loadBatchSize.invoke(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
