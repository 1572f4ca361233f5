package forms;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** Form adapters of the trace rows under a made-up holder name: see app.binding.WidgetBindingAdapters and app.binding.BindingAdapters. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Spinner adapter: WidgetBindingAdapters.setSelection */
    public static void setSpinner(Spinner spinner, java.util.List items, java.util.List labels, Object selected, InverseBindingListener changed) {
        app.binding.WidgetBindingAdapters.setSelection(spinner, items, labels, selected, changed);
    }

    /** A number as text: app.binding.BindingAdapters.setDouble */
    public static void setDoubleValue(TextView view, double value) {
        app.binding.BindingAdapters.setDouble(view, value);
    }
}
