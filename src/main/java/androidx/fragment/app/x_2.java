package androidx.fragment.app;

/** FragmentTransitionImpl under its shrunk name (guess: the owner of DispatchAction's mode-0 transition callback). */
public abstract class x_2 extends FragmentTransitionImpl {
}
