package app.ralmetix;

import com.belvilin.rigvision.data.ARalmeTixConfigType;

/**
 * Maps ARalmeTixConfigType ordinals to case numbers. DEPTH gets 1, and every other constant
 * stays 0.
 */
public abstract class RalmeTixConfigTypeMap {
    public static final int[] $SwitchMap$com$belvilin$rigvision$data$ARalmeTixConfigType;

    static {
        int[] ordinals = new int[ARalmeTixConfigType.values().length];
        try {
            ordinals[ARalmeTixConfigType.DEPTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$belvilin$rigvision$data$ARalmeTixConfigType = ordinals;
    }
}
