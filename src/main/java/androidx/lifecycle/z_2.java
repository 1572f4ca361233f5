package androidx.lifecycle;

/** LifecycleObserver under its shrunk name. */
public interface z_2 extends LifecycleObserver {
}
