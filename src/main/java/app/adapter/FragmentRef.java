package app.adapter;

import com.belvilin.rigvision.ui.ABoxesFragment;

/**
 * The boxes screen a box row acts on: a double tap opens its box editor and a drop swaps boxes in
 * its view model.
 */
public final class FragmentRef {
    public final ABoxesFragment fragment;
    public final int kind;

    public FragmentRef(ABoxesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
