/*
 * Zero-argument lambda that turns a lazily resolved navigation back stack entry into one of the
 * two things a view model lookup needs from its owner: the entry's ViewModelStore or its default
 * creation extras. Two instances over the same lazy owner, as StripChartsDialogFragment builds
 * with kinds 28 and 29, give a store and extras from one entry.
 */
package app.ui.handlers;

import androidx.navigation.NavBackStackEntry;

public final class ViewModelStoreProvider extends runtime.Lambda implements functions.Function0 {
    /**
     * Read through getValue on each invoke, so the back stack lookup runs only when one of the
     * providers is first invoked, not at construction. The value must be a NavBackStackEntry or
     * the cast throws ClassCastException.
     */
    public final core.Lazy owner;
    /**
     * Even kinds from 0 to 28 return the store. Odd kinds, and anything past 28 or below 0, return
     * the creation extras; for example, kind 28 gives the store and kind 29 falls to the default
     * and gives extras.
     */
    public final int kind;

    public ViewModelStoreProvider(core.LazyValue owner, int n) {
        super(0);
        kind = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        core.Lazy lazy = owner;
        switch (kind) {
            // All branches read the same owner and differ only in which accessor they call on the
            // entry.
            case 0:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 5:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 9:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 11:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 15:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 17:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 19:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 21:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 22:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 23:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 24:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 25:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 26:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            case 27:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
            case 28:
                return ((NavBackStackEntry) lazy.getValue()).getViewModelStore();
            default:
                return ((NavBackStackEntry) lazy.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
