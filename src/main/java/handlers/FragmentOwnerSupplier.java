package handlers;

import androidx.fragment.app.Fragment;

import app.ui.handlers.FragmentArgumentLookup;

/**
 * The back-stack entry or arguments lookup by case id, under the name the notes and surveys
 * screens use: it hands on to FragmentArgumentLookup with the same fragment and case id (3 and 5
 * are the notes and surveys entries, 4 and 6 the arguments).
 */
public final class FragmentOwnerSupplier extends O3.j_2 implements N3.a_2 {
    public final Fragment fragment;
    public final int caseId;

    public FragmentOwnerSupplier(Fragment fragment, int caseId) {
        super(0);
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        return new FragmentArgumentLookup(fragment, caseId).invoke();
    }
}
