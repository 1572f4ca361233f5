/*
 * Holds the label, subTitle and wellId navigation arguments parsed from an Android Bundle. equals,
 * hashCode and toString are all based on the three fields.
 */
package app.ui.handlers;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class RigActivityHistoryFragmentArgs implements NavArgs {
    public final String label;
    public final String subTitle;
    public final int wellId;

    public RigActivityHistoryFragmentArgs(String label, String subTitle, int wellId) {
        this.label = label;
        this.subTitle = subTitle;
        this.wellId = wellId;
    }

    public static final RigActivityHistoryFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // wellId defaults to 0 when checkBundleHasKey returns false; only the two strings are
        // mandatory.
        int wellId = Helpers.checkBundleHasKey(bundle, "bundle", RigActivityHistoryFragmentArgs.class, "wellId") ? bundle.getInt("wellId") : 0;
        // label is checked before subTitle, so when both are missing, the label error is the one
        // thrown.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("label");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        // Follows the same rule as label: a missing key or a null value throws
        // IllegalArgumentException, so fromBundle never yields a null subTitle.
        if (!bundle.containsKey("subTitle")) {
            throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
        }
        string = bundle.getString("subTitle");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
        }
        RigActivityHistoryFragmentArgs args = new RigActivityHistoryFragmentArgs(string2, string, wellId);
        return args;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RigActivityHistoryFragmentArgs)) {
            return false;
        }
        RigActivityHistoryFragmentArgs rigActivityHistoryFragmentArgs = (RigActivityHistoryFragmentArgs)o;
        // Fields are compared in declaration order, and the first mismatch returns false. Strings
        // are compared null-safely through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.label, rigActivityHistoryFragmentArgs.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, rigActivityHistoryFragmentArgs.subTitle)) {
            return false;
        }
        return this.wellId == rigActivityHistoryFragmentArgs.wellId;
    }

    @Override
    public final int hashCode() {
        // label.hashCode() * 31 and subTitle go to Helpers.combineHash, and wellId is added to its
        // result as is, since Integer.hashCode returns its argument. These are the fields equals
        // compares, so equal instances hash alike.
        return Integer.hashCode(this.wellId) + Helpers.combineHash(this.label.hashCode() * 31, 31, this.subTitle);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ARigActivityHistoryFragmentArgs(label=");
        stringBuilder.append(this.label);
        stringBuilder.append(", subTitle=");
        stringBuilder.append(this.subTitle);
        stringBuilder.append(", wellId=");
        stringBuilder.append(this.wellId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
