/*
 * Navigation arguments holding a single well id, read from a Bundle and compared by value.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.BundleChecks;

public final class PipeTallyFragmentArgs implements NavArgs {
    public final int wellId;

    public PipeTallyFragmentArgs(int i) {
        this.wellId = i;
    }

    public static final PipeTallyFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without wellId yields 0 instead of failing, so a missing id and an id of 0 look
        // the same to callers.
        int i = BundleChecks.hasArgument(bundle, "bundle", PipeTallyFragmentArgs.class, "wellId") ? bundle.getInt("wellId") : 0;
        return new PipeTallyFragmentArgs(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PipeTallyFragmentArgs) && this.wellId == ((PipeTallyFragmentArgs) obj).wellId;
    }

    @Override
    public final int hashCode() {
        // Equality and hashing both depend only on wellId, so equal arguments always hash alike.
        return Integer.hashCode(this.wellId);
    }

    @Override
    public final String toString() {
        return "APipeTallyFragmentArgs(wellId=" + this.wellId + ")";
    }
}
