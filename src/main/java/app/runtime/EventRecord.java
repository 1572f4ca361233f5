/*
 * Holds one transport event's fields as final values and answers the EventInternal getters from
 * them; EventRecordBuilder.build creates one only after its required fields are checked.
 */
package app.runtime;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/** datatransport's EventInternal (its AutoValue form) under a made-up name. */
public final class EventRecord extends EventInternal {
    public final String transportName;
    public final Integer code;
    public final EventPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    /**
     * Stores the arguments as given, with no checks of its own; code may be null, and the builder
     * keeps the other fields non-null.
     */
    public EventRecord(String transportName, Integer code, EventPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        // Builds a new library EncodedPayload from the stored encoding and bytes on every call,
        // rather than keeping one.
        return payload.toEncodedPayload();
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    protected Map<String, String> getAutoMetadata() {
        // Returns the stored map itself, so changes made to it through this getter show up in the
        // record.
        return metadata;
    }
}
