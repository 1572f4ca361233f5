package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.ArrayList;
import java.util.List;

/** datatransport's LogSourceMetrics under a made-up name (the library class is final), carrying the built value. */
public final class SourceDropList {
    public final LogSourceMetrics value;

    public SourceDropList(String logSource, List<?> droppedEvents) {
        List<LogEventDropped> dropped = new ArrayList<>();
        for (Object count : droppedEvents) {
            dropped.add(((DroppedEventCount) count).value);
        }
        this.value = LogSourceMetrics.newBuilder().setLogSource(logSource).setLogEventDroppedList(dropped).build();
    }
}
