/*
 * Holds the navigation arguments for a well notes screen: a required label and an optional wellId
 * that defaults to 0, parsed by fromBundle and compared by value.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import util.MathInterpolation;

public final class WellNotesFragmentArgs implements NavArgs {
    public final String label;
    public final int wellId;

    public WellNotesFragmentArgs(String label, int wellId) {
        this.label = label;
        this.wellId = wellId;
    }

    public static final WellNotesFragmentArgs fromBundle(Bundle bundle) {
        int wellId = 0;
        // getInt runs only when the helper reports wellId present; otherwise 0 is kept.
        if (MathInterpolation.containsArgument(bundle, "bundle", WellNotesFragmentArgs.class, "wellId")) {
            wellId = bundle.getInt("wellId");
        }
        // A missing label throws before the null check, so the two failures give distinct
        // messages.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String label = bundle.getString("label");
        if (label == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        return new WellNotesFragmentArgs(label, wellId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WellNotesFragmentArgs)) {
            return false;
        }
        WellNotesFragmentArgs wellNotesFragmentArgs = (WellNotesFragmentArgs) other;
        return Intrinsics.areEqual(this.label, wellNotesFragmentArgs.label) && this.wellId == wellNotesFragmentArgs.wellId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so label "a" (String hash 97) with wellId 5
        // gives 5 + 97 * 31 = 3012.
        return Integer.hashCode(this.wellId) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AWellNotesFragmentArgs(label=" + this.label + ", wellId=" + this.wellId + ")";
    }
}
