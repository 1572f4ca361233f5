package o0;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

/**
 * androidx.navigation.NavBackStackEntry under its shrunk name, carrying the entry it stands for:
 * i is its destination, b hands on to getArguments.
 */
public final class m_2 {
    public final NavBackStackEntry entry;
    /** destination */
    public final C_2 i;

    public m_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.i = C_2.of(entry.getDestination());
    }

    /** getArguments */
    public Bundle b() {
        return entry.getArguments();
    }
}
