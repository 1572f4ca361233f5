/*
 * Returns either a view-model store or the default creation extras of a navigation back-stack
 * entry, chosen by caseId. The entry comes from the lazy given at construction. It must resolve to
 * a NavBackStackEntry, or the cast throws ClassCastException.
 */
package app.ui.handlers;

import androidx.navigation.NavBackStackEntry;


public final class ViewModelOwnerProvider extends O3.j_2 implements N3.a_2 {
    /**
     * Even values 0 through 28 select the view-model store. Odd values 1 through 27, and every
     * value outside 0 to 28, select the default creation extras.
     */
    public final int caseId;
    /**
     * Supplies the owner entry. invoke calls getValue on it each time and never stores the result
     * in this class.
     */
    public final A3.g_2 viewModelLazy;

    public ViewModelOwnerProvider(A3.m_2 lazy, int caseId) {
        super(0);
        this.caseId = caseId;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Worked cases: caseId 6 returns getViewModelStore and 7 returns
        // getDefaultViewModelCreationExtras. Both 29 and -1 fall to default, so they also return
        // the extras.
        switch (this.caseId) {
            case 0:
                // Each call reads getValue again rather than caching the entry in a field, so any
                // caching is left to the lazy itself.
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 5:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 9:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 11:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 15:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 17:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 19:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 21:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 22:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 23:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 24:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 25:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 26:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            case 27:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
            case 28:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getViewModelStore();
            // Reached by 29 and above and by negative values, never by anything from 0 to 28.
            default:
                return ((NavBackStackEntry) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
