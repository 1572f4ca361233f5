package x4;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;

/** The app's date formatting helper under its shrunk name (j). */
public final class l_2 {
    private l_2() {
    }

    /**
     * Shows an ISO date-time from the API (with or without offset, or a plain date) in the given
     * pattern, in the device's time zone when it carries an offset; text that is no date is shown
     * as it is.
     */
    public static String j(String isoDateTime, String pattern) {
        if (isoDateTime == null) {
            return "";
        }
        TemporalAccessor time;
        try {
            time = OffsetDateTime.parse(isoDateTime).atZoneSameInstant(ZoneId.systemDefault());
        } catch (DateTimeParseException notOffset) {
            try {
                time = LocalDateTime.parse(isoDateTime);
            } catch (DateTimeParseException notLocal) {
                try {
                    time = LocalDate.parse(isoDateTime).atStartOfDay();
                } catch (DateTimeParseException notDate) {
                    return isoDateTime;
                }
            }
        }
        return DateTimeFormatter.ofPattern(pattern).format(time);
    }

    /** CompoundButtonBindingAdapter.setChecked */
    public static void C(android.widget.CompoundButton view, boolean checked) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** CompoundButtonBindingAdapter.setListeners, with the checked attribute's change listener only */
    public static void H(android.widget.CompoundButton view, androidx.databinding.InverseBindingListener attrChange) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(view, null, attrChange);
    }
}
