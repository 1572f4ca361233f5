/*
 * Navigation arguments with a required label and an optional alert timestamp, parsed from a Bundle
 * and compared by value.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.BundleChecks;

import kotlin.jvm.internal.Intrinsics;

public final class WellDataFragmentArgs implements NavArgs {
    public final String alertTimeStamp;
    public final String label;

    public WellDataFragmentArgs(String str, String str2) {
        this.label = str;
        this.alertTimeStamp = str2;
    }

    public static final WellDataFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // A missing label key throws, and so does a label key that is present but holds null; both
        // raise IllegalArgumentException before any object is built.
        if (!BundleChecks.hasArgument(bundle, "bundle", WellDataFragmentArgs.class, "label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("label");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        // A missing alertTimeStamp becomes the empty string, but a present key holding null
        // throws, so objects made by fromBundle never hold a null timestamp.
        if (!bundle.containsKey("alertTimeStamp")) {
            string = "";
        } else {
            string = bundle.getString("alertTimeStamp");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"alertTimeStamp\" is marked as non-null but was passed a null value.");
            }
        }
        return new WellDataFragmentArgs(string2, string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WellDataFragmentArgs)) {
            return false;
        }
        WellDataFragmentArgs wellDataFragmentArgs = (WellDataFragmentArgs) obj;
        return Intrinsics.areEqual(this.label, wellDataFragmentArgs.label) && Intrinsics.areEqual(this.alertTimeStamp, wellDataFragmentArgs.alertTimeStamp);
    }

    @Override
    public final int hashCode() {
        // Combines the two strings as label hash times 31 plus the timestamp hash; both fields
        // must be non-null here, which fromBundle guarantees and the public constructor does not
        // check.
        return (this.label.hashCode() * 31) + this.alertTimeStamp.hashCode();
    }

    @Override
    public final String toString() {
        return "AWellDataFragmentArgs(label=" + this.label + ", alertTimeStamp=" + this.alertTimeStamp + ")";
    }
}
