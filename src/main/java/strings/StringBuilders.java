/*
 * Starts a new StringBuilder through Room's StringUtil and appends the given text, returning the
 * builder so callers can keep appending.
 */
package strings;

import androidx.room.util.StringUtil;

/** androidx.room.util.StringUtil under a made-up name. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** newStringBuilder().append(text) */
    public static StringBuilder newBuilder(String text) {
        return StringUtil.newStringBuilder().append(text);
    }
}
