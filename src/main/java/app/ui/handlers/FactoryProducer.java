package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * The view-model factory of a lazily resolved owner, as viewModels(ownerProducer) takes it: the
 * owner's default factory, else the fragment's. kind only tells the call sites apart.
 */
public final class FactoryProducer extends O3.j_2 implements N3.a_2 {
    public final Fragment fragment;
    public final kotlin.Lazy owner;
    public final int kind;

    public FactoryProducer(Fragment fragment, kotlin.Lazy owner, int kind) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner.getValue();
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
    }
}
