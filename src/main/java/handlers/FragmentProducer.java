package handlers;

import androidx.fragment.app.Fragment;

import app.ui.handlers.FragmentResourceLookup;

/**
 * The fragment lookup by case id, under the name the strip chart screens use: it hands on to
 * FragmentResourceLookup with the same fragment and case id.
 */
public final class FragmentProducer extends O3.j_2 implements N3.a_2 {
    public final Fragment fragment;
    public final int caseId;

    public FragmentProducer(Fragment fragment, int caseId) {
        super(0);
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        return new FragmentResourceLookup(fragment, caseId).invoke();
    }
}
