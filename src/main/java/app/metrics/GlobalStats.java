package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;

/** datatransport's GlobalMetrics under a made-up name (the library class is final), carrying the built value. */
public final class GlobalStats {
    public final GlobalMetrics value;

    public GlobalStats(StorageStats storageMetrics) {
        this.value = GlobalMetrics.newBuilder().setStorageMetrics(storageMetrics.value).build();
    }
}
