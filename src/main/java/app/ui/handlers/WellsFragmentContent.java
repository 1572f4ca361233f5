package app.ui.handlers;

import androidx.fragment.app.Fragment;

/**
 * The back-stack entry or arguments lookup by index, under the name the wells filter sheet uses:
 * it hands on to FragmentArgumentLookup with the same fragment and index.
 */
public final class WellsFragmentContent extends runtime.Lambda implements functions.Function0 {
    public final FragmentArgumentLookup lookup;

    public WellsFragmentContent(Fragment fragment, int index) {
        super(0);
        this.lookup = new FragmentArgumentLookup(fragment, index);
    }

    @Override
    public final Object invoke() {
        return lookup.invoke();
    }
}
