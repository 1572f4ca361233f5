package app.format;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/** Date-time text of the strip chart jump-to sheet. */
public final class DateTimeFormat {
    private DateTimeFormat() {
    }

    /** An ISO offset date-time (OffsetDateTime.toString) in the given pattern, at its own offset. */
    public static String format(String isoDateTime, String pattern) {
        return OffsetDateTime.parse(isoDateTime).format(DateTimeFormatter.ofPattern(pattern));
    }
}
