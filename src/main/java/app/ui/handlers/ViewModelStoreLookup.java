package app.ui.handlers;

import base.Lazy;
import base.LazyValue;
import functions.Function0;
import jvm.Lambda;
import nav.ViewModelStoreOwner;

/**
 * Lazily supplies either the owner's ViewModelStore or its default creation extras, depending on
 * index. Even indexes 0 to 18 give the store. Odd indexes, negative indexes and anything above 18
 * give the extras.
 */
public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final int index;
    public final Lazy viewModelProvider;

    public ViewModelStoreLookup(LazyValue lazyValue, int i) {
        super(0);
        this.index = i;
        this.viewModelProvider = lazyValue;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Every call reads the lazy value, so the owner is resolved on first use rather
                // than at construction. Indexes that share a branch return the same kind of
                // object.
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 9:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 11:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 13:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 15:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            case 17:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
