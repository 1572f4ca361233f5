package helpers;

import android.os.Bundle;

/** Outlined Safe-Args sequence under a made-up name: a fromBundle key check. */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    /** checkNotNullParameter(bundle, name); bundle.setClassLoader(owner's loader); containsKey(key) */
    public static boolean hasArgument(Bundle bundle, String name, Class owner, String key) {
        return b0.r_2.x(bundle, name, owner, key);
    }
}
