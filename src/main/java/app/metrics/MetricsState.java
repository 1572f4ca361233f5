package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

/** datatransport's TimeWindow under a made-up name (the library class is final), carrying the built value. */
public final class MetricsState {
    public final TimeWindow value;

    public MetricsState(long startMs, long endMs) {
        this.value = TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
    }
}
