package app.ui.handlers;

import android.os.Bundle;

/**
 * Navigation arguments for the rig activity charts screen. label and subTitle are both required
 * and non-null, and wellId is 0 unless the bundle check passes.
 */
public final class RigActivityChartsFragmentArgs implements androidx.navigation.NavArgs {

    public final String label;

    public final String subTitle;

    public final int wellId;

    public RigActivityChartsFragmentArgs(String label, String subTitle, int wellId) {
        this.label = label;
        this.subTitle = subTitle;
        this.wellId = wellId;
    }

    public static final RigActivityChartsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RigActivityChartsFragmentArgs.class.getClassLoader());
        int wellId = bundle.containsKey("wellId") ? bundle.getInt("wellId") : 0;
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        String label = bundle.getString("label");
        if (label == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        // Unlike the well info alertTimeStamp, subTitle has no fallback. Both a missing key and a
        // null value throw.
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, rigActivityChartsFragmentArgs.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.subTitle, rigActivityChartsFragmentArgs.subTitle) && this.wellId == rigActivityChartsFragmentArgs.wellId;
    }

    @Override
    public int hashCode() {
        // The hash combines wellId, label and subTitle, matching the fields equals compares.
        return Integer.hashCode(this.wellId) + (this.label.hashCode() * 31 + this.subTitle.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ARigActivityChartsFragmentArgs(label=");
        sb.append(this.label);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", wellId=");
        return sb.append(this.wellId).append(")").toString();
    }
}
