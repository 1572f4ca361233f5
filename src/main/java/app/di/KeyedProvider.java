package app.di;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Provider whose returned value is chosen by its id.
 */
public final class KeyedProvider implements Provider {

    public final int id;

    public KeyedProvider(final int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        // Ids 0, 4 and all other ids build a new object on every call. Ids 1 to 3 return a
        // constant. An unknown id never fails.
        switch (id) {
            case 0: {
                return new RetainedLifecycleImpl();
            }
            case 1: {
                return "com.google.android.datatransport.events";
            }
            case 2: {
                return EventStoreModule_SchemaVersionFactory.schemaVersion();
            }
            case 3: {
                return EventStoreModule_StoreConfigFactory.storeConfig();
            }
            case 4: {
                return new WallTimeClock();
            }
            default: {
                return new UptimeClock();
            }
        }
    }
}
