package lists;

import android.widget.Spinner;

import java.util.List;

/** The app's spinner-entries binding adapter under a made-up holder name. */
public final class ListBindingAdapter {
    private ListBindingAdapter() {
    }

    /** app.binding.BindingAdapters.setEntries */
    public static void setItems(Spinner spinner, List items) {
        app.binding.BindingAdapters.setEntries(spinner, items);
    }
}
