package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** datatransport's LogEventDropped under a made-up name (the library class is final), carrying the built value. */
public final class DroppedEventCount {
    public final LogEventDropped value;

    public DroppedEventCount(long eventsDroppedCount, DropReason reason) {
        this.value = LogEventDropped.newBuilder().setEventsDroppedCount(eventsDroppedCount).setReason(reason.reason).build();
    }
}
