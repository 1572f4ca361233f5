package androidx.lifecycle;

import q0.FragmentNavigator;

/**
 * The fragment navigator's view-lifecycle observer for one back-stack entry (kind 1), under the
 * made-up name the app's merged lambda builds: once the fragment's view resumes while its entry is
 * on the back stack, or is destroyed, the entry's transition is complete.
 */
public final class EntryEventObserver implements LifecycleEventObserver {
    public final int kind;
    public final FragmentNavigator navigator;
    public final o0.NavBackStackEntry entry;

    public EntryEventObserver(int kind, FragmentNavigator navigator, o0.NavBackStackEntry entry) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        androidx.navigation.NavBackStackEntry backStackEntry = entry.entry;
        if (event == Lifecycle.Event.ON_RESUME
                && navigator.navigatorState().getBackStack().getValue().contains(backStackEntry)) {
            navigator.navigatorState().markTransitionComplete(backStackEntry);
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            navigator.navigatorState().markTransitionComplete(backStackEntry);
        }
    }
}
