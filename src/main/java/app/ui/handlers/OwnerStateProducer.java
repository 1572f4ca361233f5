package app.ui.handlers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The store (even kinds) or the default creation extras (odd kinds) of a lazily resolved
 * view-model owner, as viewModels(ownerProducer) takes them: an owner without default extras
 * gives CreationExtras.Empty.
 */
public final class OwnerStateProducer extends O3.j_2 implements N3.a_2 {
    public final kotlin.Lazy owner;
    public final int kind;

    public OwnerStateProducer(kotlin.Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner.getValue();
        if (this.kind % 2 == 0) {
            return ((ViewModelStoreOwner) owner).getViewModelStore();
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
