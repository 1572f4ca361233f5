/*
 * Holds the navigation arguments for an alerts screen and rebuilds them from a Bundle, with value
 * equality so that two argument sets with the same well and rig values compare and hash alike.
 * fromBundle is the only parser, and every field is optional in the bundle, falling back to 0 or
 * an empty string.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import util.MathInterpolation;

public final class AlertsFragmentArgs implements NavArgs {
    public final int wellId;
    public final String wellName;
    public final String wellNumber;
    public final String rigName;

    public AlertsFragmentArgs(int wellId, String wellName, String wellNumber, String rigName) {
        this.wellId = wellId;
        this.wellName = wellName;
        this.wellNumber = wellNumber;
        this.rigName = rigName;
    }

    /**
     * A key that is absent gives its default, but a key that is present with a null string throws
     * IllegalArgumentException. For example, a bundle with wellName "A" and no other string keys
     * gives wellName "A" with empty wellNumber and rigName.
     */
    public static final AlertsFragmentArgs fromBundle(Bundle bundle) {
        int wellId = 0;
        // wellId stays 0 unless the helper reports the argument present; only then is getInt
        // called.
        if (MathInterpolation.containsArgument(bundle, "bundle", AlertsFragmentArgs.class, "wellId")) {
            wellId = bundle.getInt("wellId");
        }
        // rigName gets its default here, while the other strings get theirs in an else branch; the
        // result is the same.
        String rigName = "";
        String wellName;
        if (bundle.containsKey("wellName")) {
            wellName = bundle.getString("wellName");
            if (wellName == null) {
                throw new IllegalArgumentException("Argument \"wellName\" is marked as non-null but was passed a null value.");
            }
        } else {
            wellName = "";
        }
        String wellNumber;
        if (bundle.containsKey("wellNumber")) {
            wellNumber = bundle.getString("wellNumber");
            if (wellNumber == null) {
                throw new IllegalArgumentException("Argument \"wellNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            wellNumber = "";
        }
        if (bundle.containsKey("rigName")) {
            rigName = bundle.getString("rigName");
            if (rigName == null) {
                throw new IllegalArgumentException("Argument \"rigName\" is marked as non-null but was passed a null value.");
            }
        }
        return new AlertsFragmentArgs(wellId, wellName, wellNumber, rigName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertsFragmentArgs)) {
            return false;
        }
        AlertsFragmentArgs alertsFragmentArgs = (AlertsFragmentArgs) other;
        if (this.wellId != alertsFragmentArgs.wellId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wellName, alertsFragmentArgs.wellName)) {
            return false;
        }
        return Intrinsics.areEqual(this.wellNumber, alertsFragmentArgs.wellNumber) && Intrinsics.areEqual(this.rigName, alertsFragmentArgs.rigName);
    }

    @Override
    public final int hashCode() {
        // Combines all four fields with multiplier 31, keeping the hash consistent with equals,
        // which compares the same four fields.
        return this.rigName.hashCode() + MathInterpolation.hashStep(MathInterpolation.hashStep(Integer.hashCode(this.wellId) * 31, 31, this.wellName), 31, this.wellNumber);
    }

    @Override
    public final String toString() {
        return "AAlertsFragmentArgs(wellId=" + this.wellId + ", wellName=" + this.wellName + ", wellNumber=" + this.wellNumber + ", rigName=" + this.rigName + ")";
    }
}
