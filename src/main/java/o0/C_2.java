package o0;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * androidx.navigation.NavDestination under its shrunk name, carrying the destination it stands
 * for: o is its id, k its label, i its parent graph; c hands on to addInDefaultArgs.
 */
public class C_2 {
    /** The Companion reference the shrunk code reads (NavDestination.Companion); carries no value. */
    public static final int q = 0;

    public final NavDestination destination;
    /** id */
    public final int o;
    /** label */
    public final CharSequence k;
    /** parent */
    public final F_2 i;

    public C_2(NavDestination destination) {
        this.destination = destination;
        this.o = destination.getId();
        this.k = destination.getLabel();
        this.i = (F_2) of(destination.getParent());
    }

    /** The wrapper for a library destination: a graph becomes an F_2. */
    public static C_2 of(NavDestination destination) {
        if (destination == null) {
            return null;
        }
        return destination instanceof NavGraph ? new F_2((NavGraph) destination) : new C_2(destination);
    }

    /** addInDefaultArgs */
    public final Bundle c(Bundle args) {
        return destination.addInDefaultArgs(args);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof C_2 && destination.equals(((C_2) other).destination);
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }
}
