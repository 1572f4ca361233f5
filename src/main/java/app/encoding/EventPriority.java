package app.encoding;

import com.google.android.datatransport.Priority;

/** datatransport's Priority under a made-up name (the library enum is final): each constant carries the library one. */
public enum EventPriority {
    DEFAULT(Priority.DEFAULT),
    VERY_LOW(Priority.VERY_LOW),
    HIGHEST(Priority.HIGHEST);

    public final Priority priority;

    EventPriority(Priority priority) {
        this.priority = priority;
    }

    public static EventPriority of(Priority priority) {
        return valueOf(priority.name());
    }
}
