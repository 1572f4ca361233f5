package I0;

import java.time.OffsetDateTime;

import extensions.OffsetDateTimeExtensionsKt;

/** App helpers under a made-up name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** extensions.toEpochMillis */
    public static long toEpochMillis(OffsetDateTime time) {
        return OffsetDateTimeExtensionsKt.toEpochMillis(time);
    }
}
