/*
 * Collects an event's fields through the EventInternal.Builder setters and turns them into an
 * EventRecord. The transportName, encodedPayload and autoMetadata setters throw
 * NullPointerException on null at once; build then names every required field still unset in one
 * IllegalStateException. Code is the only field build does not require, so an event without a code
 * still builds.
 */
package app.runtime;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/**
 * datatransport's EventInternal.Builder (its AutoValue form) under a made-up name: the fields are
 * set directly, build checks the required ones as the library does.
 */
public final class EventRecordBuilder extends EventInternal.Builder {
    public String transportName;
    public Integer code;
    public EventPayload payload;
    /**
     * Boxed so that null means not yet set, which build can tell apart from a time of zero.
     */
    public Long eventMillis;
    public Long uptimeMillis;
    public Map<String, String> metadata;

    /** The shrunk constructor's argument carries nothing. */
    public EventRecordBuilder(int unused) {
    }

    @Override
    public EventRecord build() {
        // Each unset field adds its name with a leading space: with transportName and uptimeMillis
        // unset, missing becomes " transportName uptimeMillis" and the message reads "Missing
        // required properties: transportName uptimeMillis".
        String missing = "";
        if (transportName == null) {
            missing = missing + " transportName";
        }
        if (payload == null) {
            missing = missing + " encodedPayload";
        }
        if (eventMillis == null) {
            missing = missing + " eventMillis";
        }
        if (uptimeMillis == null) {
            missing = missing + " uptimeMillis";
        }
        if (metadata == null) {
            missing = missing + " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxing eventMillis and uptimeMillis here cannot meet a null, because the checks above
        // have thrown for any unset one.
        return new EventRecord(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }

    @Override
    public EventInternal.Builder setTransportName(String name) {
        if (name == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = name;
        return this;
    }

    @Override
    public EventInternal.Builder setCode(Integer value) {
        this.code = value;
        return this;
    }

    @Override
    public EventInternal.Builder setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        // Rewraps the library payload as an EventPayload; EventRecord.getEncodedPayload turns it
        // back into the library form.
        this.payload = new EventPayload(new app.encoding.EncodingName(encodedPayload.getEncoding()), encodedPayload.getBytes());
        return this;
    }

    @Override
    public EventInternal.Builder setEventMillis(long millis) {
        this.eventMillis = millis;
        return this;
    }

    @Override
    public EventInternal.Builder setUptimeMillis(long millis) {
        this.uptimeMillis = millis;
        return this;
    }

    @Override
    protected EventInternal.Builder setAutoMetadata(Map<String, String> map) {
        if (map == null) {
            throw new NullPointerException("Null autoMetadata");
        }
        this.metadata = map;
        return this;
    }

    @Override
    protected Map<String, String> getAutoMetadata() {
        // Throws rather than returning null, so this getter may only be read after
        // setAutoMetadata.
        if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        return metadata;
    }
}
