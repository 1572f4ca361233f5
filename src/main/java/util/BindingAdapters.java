/*
 * Static pass-throughs to app extensions: an OffsetDateTime becomes epoch milliseconds, and a
 * colour string becomes a colour int.
 */
package util;

import java.time.OffsetDateTime;

import extensions.OffsetDateTimeExtensionsKt;

import app.color.ColorListener;

/** App helpers under a made-up name. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** extensions.toEpochMillis */
    public static long toEpochMillis(OffsetDateTime time) {
        return OffsetDateTimeExtensionsKt.toEpochMillis(time);
    }

    /** app.color.ColorListener.toColorInt */
    public static int parseColor(String color) {
        // Parsing, and any failure on bad text, is left to ColorListener.toColorInt.
        return ColorListener.toColorInt(color);
    }
}
