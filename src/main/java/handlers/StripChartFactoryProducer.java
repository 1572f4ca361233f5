package handlers;

import androidx.fragment.app.Fragment;

import app.ui.handlers.ActivityViewModelFactory;

/**
 * The view model factory producer by case id, under the name the strip chart screens use: it
 * hands on to ActivityViewModelFactory with the same fragment, lazy owner and case id.
 */
public final class StripChartFactoryProducer extends O3.j_2 implements N3.a_2 {
    public final Fragment fragment;
    public final A3.g_2 owner;
    public final int caseId;

    public StripChartFactoryProducer(Fragment fragment, A3.g_2 owner, int caseId) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        return new ActivityViewModelFactory(fragment, owner, caseId).invoke();
    }
}
