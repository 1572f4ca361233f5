/*
 * Holds a label, a well id and an alert timestamp as an immutable argument value read from a
 * Bundle. fromBundle treats wellId as optional with default 0 and requires a non-null label.
 * alertTimeStamp is also optional: an absent key gives an empty string, but a key present with a
 * null value throws IllegalArgumentException. equals, hashCode and toString use all three fields.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.common.ConcatUtils;
import app.math.MathInterpolation;

public final class WellInfoFragmentArgs implements o0.g_2 {

    public final String label;

    public final String alertTimeStamp;

    public final int wellId;

    /**
     * Parameter order is label, wellId, alertTimeStamp, so the id comes second here.
     */
    public WellInfoFragmentArgs(String label, int wellId, String alertTimeStamp) {
        this.label = label;
        this.wellId = wellId;
        this.alertTimeStamp = alertTimeStamp;
    }

    public static final WellInfoFragmentArgs fromBundle(Bundle bundle) {
        int wellId = MathInterpolation.prepareAndContains(bundle, "bundle", WellInfoFragmentArgs.class, "wellId") ? bundle.getInt("wellId") : 0;
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String label = bundle.getString("label");
        if (label == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        String alertTimeStamp;
        if (bundle.containsKey("alertTimeStamp")) {
            alertTimeStamp = bundle.getString("alertTimeStamp");
            if (alertTimeStamp == null) {
                throw new IllegalArgumentException("Argument \"alertTimeStamp\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Only an absent key gets this default, so alertTimeStamp is never null after
            // fromBundle.
            alertTimeStamp = "";
        }
        return new WellInfoFragmentArgs(label, wellId, alertTimeStamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WellInfoFragmentArgs)) {
            return false;
        }
        WellInfoFragmentArgs wellInfoFragmentArgs = (WellInfoFragmentArgs) obj;
        return O3.i_2.b(this.label, wellInfoFragmentArgs.label) && this.wellId == wellInfoFragmentArgs.wellId && O3.i_2.b(this.alertTimeStamp, wellInfoFragmentArgs.alertTimeStamp);
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds the hash: label times 31 and wellId go through
        // combineHash, then the alertTimeStamp hash is added.
        return this.alertTimeStamp.hashCode() + ConcatUtils.combineHash(this.wellId, this.label.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AWellInfoFragmentArgs(label=");
        sb.append(this.label);
        sb.append(", wellId=");
        sb.append(this.wellId);
        sb.append(", alertTimeStamp=");
        return ConcatUtils.appendAndBuild(sb, this.alertTimeStamp, ")");
    }
}
