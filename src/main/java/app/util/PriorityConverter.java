package app.util;

import app.encoding.EventPriority;

import com.google.android.datatransport.runtime.util.PriorityMapping;

/** datatransport's PriorityMapping under a made-up name: toInt hands on. */
public final class PriorityConverter {
    private PriorityConverter() {
    }

    public static int toInt(EventPriority priority) {
        return PriorityMapping.toInt(priority.priority);
    }
}
