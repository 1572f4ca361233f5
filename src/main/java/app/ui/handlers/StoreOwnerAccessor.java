package app.ui.handlers;

/**
 * The view model store or creation extras of a lazily found owner, by index, under the name the
 * wells filter sheet uses: it hands on to ViewModelStoreLookup with the same owner and index.
 */
public final class StoreOwnerAccessor extends runtime.Lambda implements functions.Function0 {
    public final A3.m_2 owner;
    public final int index;

    public StoreOwnerAccessor(A3.m_2 owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new ViewModelStoreLookup(new base.LazyValue<>(owner::getValue), index).invoke();
    }
}
