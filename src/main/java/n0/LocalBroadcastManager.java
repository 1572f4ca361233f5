/*
 * Wraps the androidx LocalBroadcastManager so that in-process broadcasts can be sent through c.
 */
package n0;

import android.content.Context;
import android.content.Intent;

/**
 * androidx.localbroadcastmanager.content.LocalBroadcastManager under its shrunk name, over the
 * library's per-process instance; c is sendBroadcast.
 */
public final class LocalBroadcastManager {
    private final androidx.localbroadcastmanager.content.LocalBroadcastManager manager;

    private LocalBroadcastManager(androidx.localbroadcastmanager.content.LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** getInstance */
    public static LocalBroadcastManager getInstance(Context context) {
        // Each call builds a new holder, but all of them share the library's single manager, so
        // any holder reaches the same receivers.
        return new LocalBroadcastManager(androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context));
    }

    /** sendBroadcast */
    public boolean c(Intent intent) {
        // True only when some registered receiver matched the intent; delivery itself happens
        // later on the main thread.
        return this.manager.sendBroadcast(intent);
    }
}
