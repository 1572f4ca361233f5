package handlers;

import app.ui.handlers.ViewModelStoreLookup;

/**
 * The view model store (even case ids) or creation extras (odd ones) of a lazily found owner, under
 * the name the notes and surveys screens use: it hands on to ViewModelStoreLookup with the same
 * owner and case id.
 */
public final class LazyOwnerAccessor extends O3.j_2 implements N3.a_2 {
    public final A3.m_2 owner;
    public final int caseId;

    public LazyOwnerAccessor(A3.m_2 owner, int caseId) {
        super(0);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        return new ViewModelStoreLookup(new core.LazyValue<>(owner::getValue), caseId).invoke();
    }
}
