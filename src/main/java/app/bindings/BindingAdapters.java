package app.bindings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's refresh-colour binding adapter under the holder name the trips binding calls. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** app.binding.BindingAdapters.setRefreshColor */
    public static void bindSwipeRefresh(SwipeRefreshLayout layout, int color) {
        app.binding.BindingAdapters.setRefreshColor(layout, color);
    }
}
