package o0;

/**
 * androidx.navigation.NavBackStackEntry under its shrunk name. The library class is final, so this
 * one carries the entry it stands for.
 */
public final class NavBackStackEntry {
    public final androidx.navigation.NavBackStackEntry entry;

    public NavBackStackEntry(androidx.navigation.NavBackStackEntry entry) {
        this.entry = entry;
    }
}
