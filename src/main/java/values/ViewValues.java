package values;

import android.widget.Spinner;
import android.widget.TextView;

/** What the trace row's views hold, under a made-up holder name. */
public final class ViewValues {
    private ViewValues() {
    }

    /** The number a text field shows: app.binding.BindingAdapters.getDouble */
    public static double getDouble(TextView view) {
        return app.binding.BindingAdapters.getDouble(view);
    }

    /** The spinner's chosen value as an int: WidgetBindingAdapters.getSelectedInt */
    public static int getInt(Spinner spinner) {
        return app.binding.WidgetBindingAdapters.getSelectedInt(spinner);
    }
}
