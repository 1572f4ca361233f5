package app.binding;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

    /** Shows the items' texts as the spinner's choices; a null list shows none. */
    public static void setEntries(Spinner spinner, List items) {
        ArrayAdapter adapter = new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item, items != null ? items : new ArrayList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** Sets a LiveData's value again, so its observers run although the value object is the same. */
    public static void notifyChanged(MutableLiveData liveData) {
        liveData.setValue(liveData.getValue());
    }
}
