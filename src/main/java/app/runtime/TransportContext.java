package app.runtime;

import app.encoding.EventPriority;

import com.google.android.datatransport.Priority;

/**
 * datatransport's TransportContext (its AutoValue form) under a made-up name: a is the backend
 * name, b the extras, c the priority.
 */
public final class TransportContext extends com.google.android.datatransport.runtime.TransportContext {
    public final String a;
    public final byte[] b;
    public final EventPriority c;

    public TransportContext(String a, byte[] b, EventPriority c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String getBackendName() {
        return a;
    }

    @Override
    public byte[] getExtras() {
        return b;
    }

    @Override
    public Priority getPriority() {
        return c.priority;
    }
}
