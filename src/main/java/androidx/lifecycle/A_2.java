package androidx.lifecycle;

/** LifecycleOwner under its shrunk name. */
public interface A_2 extends LifecycleOwner {
}
