package app.callbacks;

import com.belvilin.rigvision.ui.ABoxesFragment;

import callbacks.FragmentRef;

/** The boxes screen reference the boxes adapter holds (see callbacks.FragmentRef), read as its owner. */
public class HolderCallback extends FragmentRef {
    public HolderCallback(Object fragment, int kind) {
        super(fragment, kind);
    }

    /** The boxes screen */
    public ABoxesFragment getOwner() {
        return (ABoxesFragment) this.fragment;
    }
}
