/*
 * Supplies either a view model store or default creation extras from a lazily obtained scope
 * owner, as a zero-argument Kotlin function whose branch is chosen by caseIndex. Even indexes 0 to
 * 26 return the store of a NavBackStackEntry, and odd indexes 1 to 27 return its default creation
 * extras, so a pair such as 0 and 1 covers both needs for one entry. Index 28 and every other
 * value accept any ViewModelStoreOwner, returning its store or, when available, its extras.
 */
package app.ui.handlers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * Resolved only when invoke runs; for indexes 0 to 27 its value must be a NavBackStackEntry,
     * or the cast throws ClassCastException.
     */
    public final Lazy lazyViewModel;

    public ViewModelStoreSupplier(Lazy lazyViewModel, int caseIndex) {
        // Arity 0 matches Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.lazyViewModel = lazyViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        // For example, TextScreenBottomSheet builds one instance with 0 for the store and one with
        // 1 for the extras over the same Lazy, so both end in the first two cases.
        switch (this.caseIndex) {
            case 0:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 5:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 9:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 11:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 15:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 17:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 19:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 21:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 22:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 23:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 24:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 25:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 26:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getViewModelStore();
            case 27:
                return ((NavBackStackEntry) this.lazyViewModel.getValue()).getDefaultViewModelCreationExtras();
            case 28:
                // Index 28 needs only a ViewModelStoreOwner, so an owner that is not an entry,
                // such as an activity or a fragment, is accepted.
                return ((ViewModelStoreOwner) this.lazyViewModel.getValue()).getViewModelStore();
            // Any index other than 0 to 28, including negatives, lands here.
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner with no default factory has no default extras either, so
                // CreationExtras.Empty.INSTANCE, an extras object with no entries, is returned
                // instead of null.
                if (factoryOwner == null) {
                    return CreationExtras.Empty.INSTANCE;
                }
                return factoryOwner.getDefaultViewModelCreationExtras();
        }
    }
}
