package g1;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;

/**
 * The datatransport EventStoreConfig under its shrunk name: f = DEFAULT (the library class is
 * package-private, so f is typed Object).
 */
public final class a_2 {
    private a_2() {
    }

    public static final Object f = EventStoreModule_StoreConfigFactory.storeConfig();
}
