package g1;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

/** The datatransport event store's SchemaManager under its shrunk name: k = SCHEMA_VERSION. */
public final class l_2 {
    private l_2() {
    }

    public static final Integer k = EventStoreModule_SchemaVersionFactory.schemaVersion();
}
