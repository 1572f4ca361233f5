package callbacks;

/**
 * The boxes screen a box row acts on (an ABoxesFragment): a double tap opens its box editor and a
 * drop swaps boxes in its view model. kind tells the call sites apart.
 */
public class FragmentRef {
    public final Object fragment;
    public final int kind;

    public FragmentRef(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
