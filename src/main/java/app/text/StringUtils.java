package app.text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a made-up name, with the members the app calls. */
public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace(oldValue, newValue), case-sensitive */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
