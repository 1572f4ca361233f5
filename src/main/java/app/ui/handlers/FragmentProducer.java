package app.ui.handlers;

import androidx.fragment.app.Fragment;

/**
 * The view-model owner of the alarm sheet (BoxesFragment), kind 5: the fragment that shows it, the
 * cell editor, so the sheet edits the editor's ABoxesCellViewModel (viewModels(ownerProducer)).
 */
public final class FragmentProducer extends O3.j_2 implements N3.a_2 {
    public final Fragment fragment;
    public final int kind;

    public FragmentProducer(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireParentFragment();
    }
}
