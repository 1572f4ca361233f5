/*
 * Holds a stored event with its id and transport context as the library's PersistedEvent; each
 * getter returns its field unchanged.
 */
package app.persistence;

import app.runtime.EventRecord;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

/** datatransport's PersistedEvent (its AutoValue form) under a made-up name. */
public final class EventWithContext extends PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventRecord event;

    public EventWithContext(long id, TransportContext transportContext, EventRecord event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    /**
     * The EventRecord is handed back as the library's EventInternal type, so the value comes back
     * exactly as the constructor was given it.
     */
    @Override
    public EventInternal getEvent() {
        return event;
    }
}
