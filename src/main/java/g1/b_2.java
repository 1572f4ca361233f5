package g1;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

/**
 * datatransport's PersistedEvent (its AutoValue form) under its shrunk name: a is the event id, b
 * its transport context, c the event; c.c() opens the event's builder, whose a adds metadata and
 * c builds.
 */
public final class b_2 extends PersistedEvent {
    public final long a;
    public final TransportContext b;
    public final Event c;

    public b_2(long a, TransportContext b, Event c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The shrunk view of a stored event. */
    public static b_2 of(PersistedEvent event) {
        return event instanceof b_2 ? (b_2) event
                : new b_2(event.getId(), event.getTransportContext(), new Event(event.getEvent()));
    }

    @Override
    public long getId() {
        return a;
    }

    @Override
    public TransportContext getTransportContext() {
        return b;
    }

    @Override
    public EventInternal getEvent() {
        return c.event;
    }

    /** EventInternal: c is toBuilder. */
    public static final class Event {
        public final EventInternal event;

        public Event(EventInternal event) {
            this.event = event;
        }

        /** toBuilder */
        public Builder c() {
            return new Builder(event.toBuilder());
        }
    }

    /** EventInternal.Builder: a is addMetadata, c is build. */
    public static final class Builder {
        public final EventInternal.Builder builder;

        public Builder(EventInternal.Builder builder) {
            this.builder = builder;
        }

        /** addMetadata */
        public Builder a(String name, String value) {
            builder.addMetadata(name, value);
            return this;
        }

        /** build */
        public Event c() {
            return new Event(builder.build());
        }
    }
}
