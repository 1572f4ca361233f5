package options;

import android.widget.Spinner;

import java.util.List;

/** The app's spinner-entries binding adapter under a made-up holder name. */
public final class OptionBindings {
    private OptionBindings() {
    }

    /** app.binding.BindingAdapters.setEntries */
    public static void setOptions(Spinner spinner, List items) {
        app.binding.BindingAdapters.setEntries(spinner, items);
    }
}
