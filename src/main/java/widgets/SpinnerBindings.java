package widgets;

import android.widget.Spinner;

import androidx.databinding.InverseBindingListener;

import app.binding.WidgetBindingAdapters;

import com.belvilin.rigvision.data.ASpinnerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's spinner binding adapter under a made-up holder name: each value becomes an
 * ASpinnerItem shown by its label (a string resource id at the same index of labels, else the
 * value's own text), and the selection follows the bound value. See WidgetBindingAdapters.setSelection.
 */
public final class SpinnerBindings {
    private SpinnerBindings() {
    }

    public static void setEntries(Spinner spinner, List values, List labels, Object selected, InverseBindingListener changed) {
        List<ASpinnerItem<Object>> items = null;
        if (values != null) {
            items = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                Object label = labels != null && i < labels.size() ? labels.get(i) : null;
                String name = label instanceof Integer ? spinner.getContext().getString((Integer) label) : String.valueOf(label != null ? label : values.get(i));
                items.add(new ASpinnerItem<>(values.get(i), name));
            }
        }
        WidgetBindingAdapters.setSelection(spinner, items, selected, changed);
    }
}
