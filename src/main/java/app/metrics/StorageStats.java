package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

/** datatransport's StorageMetrics under a made-up name (the library class is final), carrying the built value. */
public final class StorageStats {
    public final StorageMetrics value;

    public StorageStats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.value = StorageMetrics.newBuilder().setCurrentCacheSizeBytes(currentCacheSizeBytes).setMaxCacheSizeBytes(maxCacheSizeBytes).build();
    }
}
