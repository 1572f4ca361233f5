package app.ui.handlers;

import androidx.fragment.app.Fragment;

/**
 * The back-stack entry or arguments lookup by kind, under the name several screens use: it hands
 * on to TransitionListener (the same kinds) with the same fragment and kind.
 */
public final class FragmentNavProvider extends runtime.Lambda implements functions.Function0 {
    public final TransitionListener lookup;

    public FragmentNavProvider(Fragment fragment, int kind) {
        super(0);
        this.lookup = new TransitionListener(fragment, kind);
    }

    @Override
    public final Object invoke() {
        return lookup.invoke();
    }
}
