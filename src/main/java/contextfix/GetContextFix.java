/*
 * Reports whether Hilt's fragment getContext fix is disabled for the given context, as a single
 * static call.
 */
package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix under a made-up name. */
public final class GetContextFix {
    private GetContextFix() {
    }

    /** isFragmentGetContextFixDisabled */
    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
