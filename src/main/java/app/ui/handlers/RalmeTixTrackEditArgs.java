/*
 * Navigation arguments for a track edit screen: an optional int trackIndex and an optional boolean
 * returnToChart, rebuilt from a Bundle by fromBundle and compared field by field.
 */
package app.ui.handlers;

import android.os.Bundle;

public final class RalmeTixTrackEditArgs implements o0.g_2 {
    public final int trackIndex;
    public final boolean returnToChart;

    public RalmeTixTrackEditArgs(int i, boolean z) {
        this.trackIndex = i;
        this.returnToChart = z;
    }

    /**
     * No key is required, so no IllegalArgumentException is thrown here: an absent returnToChart
     * becomes false, and trackIndex is 0 whenever the check fails.
     */
    public static final RalmeTixTrackEditArgs fromBundle(Bundle bundle) {
        int i = b0.r_2.x(bundle, "bundle", RalmeTixTrackEditArgs.class, "trackIndex") ? bundle.getInt("trackIndex") : 0;
        boolean z = bundle.containsKey("returnToChart") ? bundle.getBoolean("returnToChart") : false;
        return new RalmeTixTrackEditArgs(i, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalmeTixTrackEditArgs)) {
            return false;
        }
        RalmeTixTrackEditArgs ralmeTixTrackEditArgs = (RalmeTixTrackEditArgs) obj;
        return this.trackIndex == ralmeTixTrackEditArgs.trackIndex && this.returnToChart == ralmeTixTrackEditArgs.returnToChart;
    }

    @Override
    public final int hashCode() {
        // Example: trackIndex 2 with returnToChart true gives 2 * 31 + 1 = 63.
        return (this.returnToChart ? 1 : 0) + (Integer.hashCode(this.trackIndex) * 31);
    }

    @Override
    public final String toString() {
        return "ARalmeTixConfigTrackEditFragmentArgs(trackIndex=" + this.trackIndex + ", returnToChart=" + this.returnToChart + ')';
    }
}
