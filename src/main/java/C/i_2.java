/*
 * Gives callers an Executor that runs work on the main thread of the given context.
 */
package C;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** androidx.core.content.ContextCompat under its shrunk name. */
public final class i_2 {
    private i_2() {
    }

    /** getMainExecutor */
    public static Executor getMainExecutor(Context context) {
        // Tasks posted here run on the context's main looper.
        return ContextCompat.getMainExecutor(context);
    }
}
