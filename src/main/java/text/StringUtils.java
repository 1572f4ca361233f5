package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a made-up name. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** removeRange(range): the characters from range.first to range.last removed */
    public static CharSequence removeRange(CharSequence text, kotlin.ranges.IntProgression range) {
        return StringsKt.removeRange(text, range.getFirst(), range.getLast() + 1);
    }
}
