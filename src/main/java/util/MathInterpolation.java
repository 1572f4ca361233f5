package util;

import android.os.Bundle;

/** Outlined Safe-Args sequences under a made-up name: a fromBundle key check and a hashCode step. */
public final class MathInterpolation {
    private MathInterpolation() {
    }

    /** checkNotNullParameter(bundle, name); bundle.setClassLoader(owner's loader); containsKey(key) */
    public static boolean containsArgument(Bundle bundle, String name, Class owner, String key) {
        return b0.r_2.x(bundle, name, owner, key);
    }

    /** (hash + value.hashCode()) * factor */
    public static int hashStep(int hash, int factor, Object value) {
        return b0.r_2.h(hash, factor, value);
    }
}
