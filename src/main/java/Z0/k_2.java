package Z0;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * datatransport's TransportContext (its AutoValue form) under its shrunk name: a is the backend
 * name, b the extras, c the priority; a() makes a builder.
 */
public final class k_2 extends TransportContext {
    public final String a;
    public final byte[] b;
    public final Priority c;

    public k_2(String a, byte[] b, Priority c) {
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
        return c;
    }

    /** builder() */
    public static Builder a() {
        return new Builder();
    }

    /** TransportContext.Builder: V sets the backend name, j the extras, k the priority; q builds. */
    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] j;
        public Priority k;

        /** setBackendName */
        public Builder V(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        /** build */
        public k_2 q() {
            return new k_2(backendName, j, k);
        }

        @Override
        public TransportContext.Builder setBackendName(String name) {
            return V(name);
        }

        @Override
        public TransportContext.Builder setExtras(byte[] extras) {
            this.j = extras;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            this.k = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            return q();
        }
    }
}
