package handlers;

import app.ui.handlers.ViewModelStoreProvider;

/**
 * The view model store or creation extras of a lazily found owner, by case id, under the name the
 * well dashboard uses: it hands on to ViewModelStoreProvider with the same owner and case id.
 */
public final class LazyOwnerLambda extends O3.j_2 implements N3.a_2 {
    public final A3.m_2 owner;
    public final int caseId;

    public LazyOwnerLambda(A3.m_2 owner, int caseId) {
        super(0);
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        return new ViewModelStoreProvider(new core.LazyValue<>(owner::getValue), caseId).invoke();
    }
}
