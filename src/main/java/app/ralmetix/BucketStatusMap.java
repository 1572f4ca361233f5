/*
 * Builds a lookup from ABucketStatus ordinals to switch case numbers: CACHED is 1, PENDING 2,
 * RETRIEVING 3 and CACHING 4, and any other constant stays 0.
 */
package app.ralmetix;

import com.belvilin.rigvision.data.local.ABucketStatus;

public abstract class BucketStatusMap {
    public static final int[] $SwitchMap$com$belvilin$rigvision$data$local$ABucketStatus;

    static {
        int[] ordinals = new int[ABucketStatus.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves its slot at 0 and
        // the class still loads.
        try {
            ordinals[ABucketStatus.CACHED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ABucketStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ABucketStatus.RETRIEVING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ABucketStatus.CACHING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$belvilin$rigvision$data$local$ABucketStatus = ordinals;
    }
}
