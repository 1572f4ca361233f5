package app.text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (number parsing) under a made-up name. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** toDoubleOrNull */
    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
