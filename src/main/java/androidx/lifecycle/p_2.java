package androidx.lifecycle;

/** Lifecycle.State under its shrunk name (the library enum is final): the states the app reads. */
public final class p_2 {
    private p_2() {
    }

    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
}
