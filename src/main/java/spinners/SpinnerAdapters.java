package spinners;

import android.widget.Spinner;

import app.binding.WidgetBindingAdapters;

/** The app's spinner read-back (WidgetBindingAdapters.getSelectedInt) under a made-up holder name. */
public final class SpinnerAdapters {
    private SpinnerAdapters() {
    }

    /** The chosen item's value as a whole number, -1 when none is chosen. */
    public static int getSpinnerValue(Spinner spinner) {
        return WidgetBindingAdapters.getSelectedInt(spinner);
    }
}
