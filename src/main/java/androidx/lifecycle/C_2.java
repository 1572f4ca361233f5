package androidx.lifecycle;

/** LifecycleRegistry under its shrunk name: d is the current state, a adds an observer. */
public class C_2 extends LifecycleRegistry {
    public C_2(LifecycleOwner provider) {
        super(provider);
    }

    /** getCurrentState() */
    public Lifecycle.State getD() {
        return getCurrentState();
    }

    /** addObserver(observer) */
    public void a(z_2 observer) {
        addObserver(observer);
    }
}
