/*
 * Holds the navigation arguments for a rig activity summary screen; fromBundle parses them from a
 * Bundle, and instances are compared by value. label and subTitle are required, while wellId is
 * optional and defaults to 0.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;
import util.MathInterpolation;

public final class RigActivitySummaryFragmentArgs implements NavArgs {
    public final String label;
    public final String subTitle;
    public final int wellId;

    public RigActivitySummaryFragmentArgs(String label, String subTitle, int wellId) {
        this.label = label;
        this.subTitle = subTitle;
        this.wellId = wellId;
    }

    /**
     * Checks run in the order wellId, label, subTitle. The first missing or null string stops
     * parsing with IllegalArgumentException, so a bundle lacking both strings reports only label.
     */
    public static final RigActivitySummaryFragmentArgs fromBundle(Bundle bundle) {
        int wellId = 0;
        if (MathInterpolation.containsArgument(bundle, "bundle", RigActivitySummaryFragmentArgs.class, "wellId")) {
            wellId = bundle.getInt("wellId");
        }
        // A missing key and a stored null are reported with different messages, which separates an
        // omitted argument from one explicitly set to null.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String label = bundle.getString("label");
        if (label == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("subTitle")) {
            throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
        }
        String subTitle = bundle.getString("subTitle");
        if (subTitle == null) {
            throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
        }
        return new RigActivitySummaryFragmentArgs(label, subTitle, wellId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RigActivitySummaryFragmentArgs)) {
            return false;
        }
        RigActivitySummaryFragmentArgs rigActivitySummaryFragmentArgs = (RigActivitySummaryFragmentArgs) other;
        return Intrinsics.areEqual(this.label, rigActivitySummaryFragmentArgs.label) && Intrinsics.areEqual(this.subTitle, rigActivitySummaryFragmentArgs.subTitle) && this.wellId == rigActivitySummaryFragmentArgs.wellId;
    }

    @Override
    public final int hashCode() {
        // Adds wellId to a hash built from label times 31 and subTitle, covering the same three
        // fields that equals compares.
        return Integer.hashCode(this.wellId) + MathInterpolation.hashStep(this.label.hashCode() * 31, 31, this.subTitle);
    }

    @Override
    public final String toString() {
        // The final append of wellId and the closing parenthesis is left to the helper, which
        // returns the finished string.
        StringBuilder sb = new StringBuilder("ARigActivitySummaryFragmentArgs(label=");
        sb.append(this.label);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", wellId=");
        return StringBuilderUtils.appendAndBuild(sb, this.wellId, ")");
    }
}
