/*
 * Navigation directions made of an action id alone, with an empty argument bundle.
 */
package o0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** androidx.navigation.ActionOnlyNavDirections (final) under its shrunk name: an action id with no arguments. */
public final class a_2 implements NavDirections {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their action ids match.
        return other instanceof a_2 && ((a_2) other).actionId == actionId;
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, matching equals; id 5 gives 36.
        return 31 + actionId;
    }
}
