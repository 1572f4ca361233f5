/*
 * Static forward to Hilt's FragmentGetContextFix check, which reports whether the fragment
 * getContext fix is disabled for the given context.
 */
package app.common;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's fragment helpers under a made-up name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
