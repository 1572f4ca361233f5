/*
 * Asks Hilt whether its fragment getContext fix is disabled for a context; both methods make the
 * identical call, so either name gives the same answer.
 */
package compat;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix under a made-up holder name. */
public final class BindingAdapters {
    /**
     * Static-only holder.
     */
    private BindingAdapters() {
    }

    /** isFragmentGetContextFixDisabled */
    public static boolean checkContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** isFragmentGetContextFixDisabled */
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
