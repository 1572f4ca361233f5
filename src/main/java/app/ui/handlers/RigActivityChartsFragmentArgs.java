/*
 * Holds navigation arguments as an immutable value: a label, a subtitle and a well id. fromBundle
 * reads them from a Bundle, giving wellId 0 when the check on it fails and throwing
 * IllegalArgumentException when label or subTitle is missing or null. equals, hashCode and
 * toString all use the same three fields, so two instances built from the same bundle compare
 * equal.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.math.MathInterpolation;
import app.text.AppendUtils;

public final class RigActivityChartsFragmentArgs implements o0.g_2 {

    public final String label;

    public final String subTitle;

    public final int wellId;

    public RigActivityChartsFragmentArgs(String label, String subTitle, int wellId) {
        this.label = label;
        this.subTitle = subTitle;
        this.wellId = wellId;
    }

    public static final RigActivityChartsFragmentArgs fromBundle(Bundle bundle) {
        // wellId is optional: when the check yields false the id becomes 0 and nothing is thrown.
        int wellId = MathInterpolation.prepareAndContains(bundle, "bundle", RigActivityChartsFragmentArgs.class, "wellId") ? bundle.getInt("wellId") : 0;
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String label = bundle.getString("label");
        // A key that is present but holds null is rejected separately from a missing key, so both
        // cases throw.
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
        return new RigActivityChartsFragmentArgs(label, subTitle, wellId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RigActivityChartsFragmentArgs)) {
            return false;
        }
        RigActivityChartsFragmentArgs rigActivityChartsFragmentArgs = (RigActivityChartsFragmentArgs) obj;
        return O3.i_2.b(this.label, rigActivityChartsFragmentArgs.label) && O3.i_2.b(this.subTitle, rigActivityChartsFragmentArgs.subTitle) && this.wellId == rigActivityChartsFragmentArgs.wellId;
    }

    @Override
    public int hashCode() {
        // Uses all three fields that equals compares: label times 31, subTitle folded in by
        // hashWith, then wellId added.
        return Integer.hashCode(this.wellId) + MathInterpolation.hashWith(this.label.hashCode() * 31, 31, this.subTitle);
    }

    @Override
    public String toString() {
        // The printed name carries an A prefix, so it differs from this class's simple name.
        StringBuilder sb = new StringBuilder("ARigActivityChartsFragmentArgs(label=");
        sb.append(this.label);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", wellId=");
        return AppendUtils.appendAndBuild(sb, this.wellId, ")");
    }
}
