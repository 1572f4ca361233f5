package o5;

import android.widget.Spinner;

import java.util.List;

/** The app's spinner-entries binding adapter under a shrunk holder name. */
public final class d_2 {
    private d_2() {
    }

    /** app.binding.BindingAdapters.setEntries */
    public static void l0(Spinner spinner, List items) {
        app.binding.BindingAdapters.setEntries(spinner, items);
    }
}
