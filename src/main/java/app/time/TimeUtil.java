package app.time;

import extensions.OffsetDateTimeExtensionsKt;

import java.time.OffsetDateTime;

/** App helper the first commit calls under app.time.TimeUtil: see extensions.toEpochMillis. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long toEpochMillis(OffsetDateTime time) {
        return OffsetDateTimeExtensionsKt.toEpochMillis(time);
    }
}
