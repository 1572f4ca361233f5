package extras;

import android.os.Bundle;

import kotlin.Pair;

/** androidx.core.os.BundleKt under a made-up name. */
public final class Bundles {
    private Bundles() {
    }

    /** bundleOf */
    public static Bundle bundleOf(Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
