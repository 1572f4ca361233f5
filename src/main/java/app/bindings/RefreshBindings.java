package app.bindings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's refresh-colour binding adapter under a made-up holder name. */
public final class RefreshBindings {
    private RefreshBindings() {
    }

    /** app.binding.BindingAdapters.setRefreshColor */
    public static void setRefreshEnabled(SwipeRefreshLayout layout, int color) {
        app.binding.BindingAdapters.setRefreshColor(layout, color);
    }
}
