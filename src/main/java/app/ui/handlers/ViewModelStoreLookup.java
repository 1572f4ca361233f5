/*
 * Supplies either the ViewModelStore or the default view model creation extras of a navigation
 * back stack entry held in a lazy value. Even indices 0 to 18 return the store; odd indices 1 to
 * 17 and every index outside 0 to 18 return the extras. This lets a store lookup and an extras
 * lookup be paired on the same entry. Each invoke reads the lazy value, which forces it on first
 * use.
 */
package app.ui.handlers;

import androidx.navigation.NavBackStackEntry;

import base.Lazy;
import base.LazyValue;
import functions.Function0;
import jvm.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final int index;
    /**
     * Holds the LazyValue passed to the constructor. Its value must be a NavBackStackEntry, or the
     * cast in invoke throws ClassCastException.
     */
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
                // The store belongs to the back stack entry, so view models kept in it live as
                // long as that entry stays on the back stack.
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 1:
                // The extras come from the same entry as the store, so a factory using them sees
                // that entry's defaults.
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 5:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 9:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 11:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 15:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            case 17:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getViewModelStore();
            // Any index not matched above, including 19 and negative values, returns the extras.
            default:
                return ((NavBackStackEntry) this.viewModelProvider.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
