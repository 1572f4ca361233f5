package alarm;

import android.widget.TextView;

/** The app's number text binding adapter (app.binding.BindingAdapters.setDouble) under the holder name the cell editor calls. */
public final class AlarmBindingAdapters {
    private AlarmBindingAdapters() {
    }

    /** An alarm limit as text: app.binding.BindingAdapters.setDouble. */
    public static void bindAlarm(TextView view, double value) {
        app.binding.BindingAdapters.setDouble(view, value);
    }
}
