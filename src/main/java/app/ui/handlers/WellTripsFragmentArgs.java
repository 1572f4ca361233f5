/*
 * Navigation arguments for a well trips screen: a required non-null label and an optional wellId
 * that defaults to 0, read from a Bundle by fromBundle and compared on both fields.
 */
package app.ui.handlers;

import android.os.Bundle;

public final class WellTripsFragmentArgs implements o0.g_2 {
    public final String label;
    public final int wellId;

    public WellTripsFragmentArgs(String str, int i) {
        this.label = str;
        this.wellId = i;
    }

    public static final WellTripsFragmentArgs fromBundle(Bundle bundle) {
        int i = b0.r_2.x(bundle, "bundle", WellTripsFragmentArgs.class, "wellId") ? bundle.getInt("wellId") : 0;
        // label must be present and non-null; an absent key and a null value each throw
        // IllegalArgumentException with their own message.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("label");
        if (string != null) {
            return new WellTripsFragmentArgs(string, i);
        }
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WellTripsFragmentArgs)) {
            return false;
        }
        WellTripsFragmentArgs wellTripsFragmentArgs = (WellTripsFragmentArgs) obj;
        return O3.i_2.b(this.label, wellTripsFragmentArgs.label) && this.wellId == wellTripsFragmentArgs.wellId;
    }

    @Override
    public final int hashCode() {
        // Example: label "A", whose hash is 65, with wellId 3 gives 65 * 31 + 3 = 2018; label must
        // be non-null here or this line throws.
        return Integer.hashCode(this.wellId) + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "AWellTripsFragmentArgs(label=" + this.label + ", wellId=" + this.wellId + ')';
    }
}
