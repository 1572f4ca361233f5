package app.util;

import android.os.Bundle;

/** Outlined Safe-Args sequences under a made-up name: a fromBundle key check and a hashCode step. */
public final class Helpers {
    private Helpers() {
    }

    /** checkNotNullParameter(bundle, name); bundle.setClassLoader(owner's loader); containsKey(key) */
    public static boolean checkBundleHasKey(Bundle bundle, String name, Class owner, String key) {
        return b0.r_2.x(bundle, name, owner, key);
    }

    /** (hash + value.hashCode()) * factor */
    public static int combineHash(int hash, int factor, Object value) {
        return b0.r_2.h(hash, factor, value);
    }
}
