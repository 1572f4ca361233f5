package app.ui.handlers;

import androidx.navigation.NavBackStackEntry;

import app.core.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a lazily resolved back-stack entry, as ViewModelStoreProvider does: even kinds give its
 * ViewModelStore, odd kinds its default CreationExtras.
 */
public final class LazyOwnerAccessor extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public LazyOwnerAccessor(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NavBackStackEntry entry = (NavBackStackEntry) this.owner.getValue();
        if (this.kind % 2 == 0) {
            return entry.getViewModelStore();
        }
        return entry.getDefaultViewModelCreationExtras();
    }
}
