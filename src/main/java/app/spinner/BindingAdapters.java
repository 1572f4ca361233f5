package app.spinner;

import android.widget.Spinner;

import androidx.databinding.InverseBindingListener;

import app.binding.WidgetBindingAdapters;

import com.belvilin.rigvision.data.ARalmeTixConfigType;
import com.belvilin.rigvision.data.ASpinnerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Spinner adapters of the strip chart settings form. Each item is an ASpinnerItem holding the
 * value the form's listeners read back (Float feet, Long milliseconds, Integer count, chart type)
 * and its label; the selection follows the bound value. See WidgetBindingAdapters.setSelection.
 */
public final class BindingAdapters {
    /** The leading number of a label such as "25 ft", "75.00 ft (custom)" or "6 hr". */
    private static final Pattern LEADING_NUMBER = Pattern.compile("^\\s*(\\d+(?:[.,]\\d+)?)");

    private BindingAdapters() {
    }

    private static float leadingNumber(String label) {
        Matcher m = LEADING_NUMBER.matcher(label);
        return m.find() ? Float.parseFloat(m.group(1).replace(',', '.')) : 0.0f;
    }

    /** Depth range labels ("25 ft") with their value in feet. */
    public static void setFloatSelection(Spinner spinner, List<String> labels, Float selected, InverseBindingListener changed) {
        List<ASpinnerItem<Float>> items = null;
        if (labels != null) {
            items = new ArrayList<>();
            for (String label : labels) {
                items.add(new ASpinnerItem<>(leadingNumber(label), label));
            }
        }
        WidgetBindingAdapters.setSelection(spinner, items, selected, changed);
    }

    /** Time range labels ("6 hr") with their value in milliseconds. */
    public static void setLongSelection(Spinner spinner, List<String> labels, Long selected, InverseBindingListener changed) {
        List<ASpinnerItem<Long>> items = null;
        if (labels != null) {
            items = new ArrayList<>();
            for (String label : labels) {
                items.add(new ASpinnerItem<>((long) (leadingNumber(label) * 3600000.0), label));
            }
        }
        WidgetBindingAdapters.setSelection(spinner, items, selected, changed);
    }

    /** Counts, shown as they are. */
    public static void setIntSelection(Spinner spinner, List<Integer> values, Integer selected, InverseBindingListener changed) {
        List<ASpinnerItem<Integer>> items = null;
        if (values != null) {
            items = new ArrayList<>();
            for (Integer value : values) {
                items.add(new ASpinnerItem<>(value, String.valueOf(value)));
            }
        }
        WidgetBindingAdapters.setSelection(spinner, items, selected, changed);
    }

    /** Chart types, shown by name. */
    public static void setTypeSelection(Spinner spinner, List<ARalmeTixConfigType> values, ARalmeTixConfigType selected, InverseBindingListener changed) {
        List<ASpinnerItem<ARalmeTixConfigType>> items = null;
        if (values != null) {
            items = new ArrayList<>();
            for (ARalmeTixConfigType value : values) {
                items.add(new ASpinnerItem<>(value, value.toString()));
            }
        }
        WidgetBindingAdapters.setSelection(spinner, items, selected, changed);
    }
}
