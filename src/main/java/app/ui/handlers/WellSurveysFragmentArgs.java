/*
 * Holds the navigation arguments of a well surveys screen, a required non-null label and an
 * integer well id, and rebuilds them from a Bundle. Equality and hashing cover both fields.
 */
package app.ui.handlers;

import android.os.Bundle;

import helpers.MathInterpolation;
import internal.Intrinsics;
import navigation.NavArgs;

public final class WellSurveysFragmentArgs implements NavArgs {
    public final String label;
    public final int wellId;

    public WellSurveysFragmentArgs(String label, int wellId) {
        this.label = label;
        this.wellId = wellId;
    }

    public static final WellSurveysFragmentArgs fromBundle(Bundle bundle) {
        int wellId;
        // wellId is optional and defaults to 0
        if (MathInterpolation.hasArgument(bundle, "bundle", WellSurveysFragmentArgs.class, "wellId")) {
            wellId = bundle.getInt("wellId");
        } else {
            wellId = 0;
        }
        // The label has no default. A missing key and a key mapped to null both throw
        // IllegalArgumentException, each with its own message.
        if (bundle.containsKey("label")) {
            String string = bundle.getString("label");
            if (string != null) {
                return new WellSurveysFragmentArgs(string, wellId);
            }
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WellSurveysFragmentArgs)) {
            return false;
        }
        WellSurveysFragmentArgs wellSurveysFragmentArgs = (WellSurveysFragmentArgs) obj;
        if (Intrinsics.areEqual(this.label, wellSurveysFragmentArgs.label) && this.wellId == wellSurveysFragmentArgs.wellId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the label's hash times 31 plus the Integer hash of wellId, which is wellId
        // itself. For example, wellId 5 with a label hashing to 2 gives 2*31+5 = 67.
        return Integer.hashCode(this.wellId) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name is a fixed literal and is not taken from the class.
        return "AWellSurveysFragmentArgs(label=" + this.label + ", wellId=" + this.wellId + ")";
    }
}
