package app.binding;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own binding adapters, called by the binding classes' executeBindings (the library's
 * adapters for text, check boxes and adapter views are called directly).
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Colours the pull-to-refresh indicator. */
    public static void setRefreshColor(SwipeRefreshLayout layout, int color) {
        layout.setColorSchemeColors(color);
    }

    /**
     * Shows the items' texts as the spinner's choices; a null list shows none. A new list goes into
     * the spinner's adapter in place, so the spinner keeps its selected position (a new adapter
     * would reset it to 0 and report that as the user's pick).
     */
    public static void setEntries(Spinner spinner, List items) {
        // The adapter holds a copy: it never changes the caller's list
        List entries = items != null ? new ArrayList(items) : new ArrayList();
        if (spinner.getAdapter() instanceof ArrayAdapter) {
            ArrayAdapter current = (ArrayAdapter) spinner.getAdapter();
            current.setNotifyOnChange(false);
            current.clear();
            current.addAll(entries);
            current.notifyDataSetChanged();
            return;
        }
        ArrayAdapter adapter = new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Shows an ISO date-time from the API (with or without offset, or a plain date) in the given
     * pattern, in the device's time zone when it carries an offset; text that is no date is shown
     * as it is.
     */
    public static String formatDate(String isoDateTime, String pattern) {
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

    /**
     * Shows a number as text; text that already reads as that number is left alone, so typing
     * "12." is not rewritten to "12.0".
     */
    public static void setDouble(TextView view, double value) {
        try {
            if (Double.parseDouble(view.getText().toString()) == value) {
                return;
            }
        } catch (NumberFormatException notNumber) {
            // the view shows no number yet
        }
        view.setText(String.valueOf(value));
    }

    /** The number a text view shows, 0 when it shows none. */
    public static double getDouble(TextView view) {
        try {
            return Double.parseDouble(view.getText().toString());
        } catch (NumberFormatException notNumber) {
            return 0.0;
        }
    }

    /** Sets a LiveData's value again, so its observers run although the value object is the same. */
    public static void notifyChanged(MutableLiveData liveData) {
        liveData.setValue(liveData.getValue());
    }

    /** AColorPicker colour adapter: see WidgetBindingAdapters.setColor */
    public static void setColor(com.belvilin.rigvision.ui.AColorPicker picker, String color, androidx.databinding.InverseBindingListener changed) {
        WidgetBindingAdapters.setColor(picker, color, changed);
    }

    /** CompoundButtonBindingAdapter.setChecked */
    public static void setChecked(android.widget.CompoundButton view, boolean checked) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** CompoundButtonBindingAdapter.setListeners, with the checked-state change listener only */
    public static void setCheckedListener(android.widget.CompoundButton view, androidx.databinding.InverseBindingListener checkedAttrChanged) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(view, null, checkedAttrChanged);
    }
}
