package app.ui.handlers;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The view model factory producer by case id, under the name the create strip chart sheet uses:
 * it hands on to ActivityViewModelFactory with the same fragment, lazy owner and case id.
 */
public final class TransitionBase extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final int caseId;

    public TransitionBase(Fragment fragment, Lazy owner, int caseId) {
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
