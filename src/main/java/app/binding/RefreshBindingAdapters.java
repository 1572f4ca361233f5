package app.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's refresh-colour binding adapter under the holder name the boxes binding calls. */
public final class RefreshBindingAdapters {
    private RefreshBindingAdapters() {
    }

    /** The refresh indicator's colour (BindingAdapters.setRefreshColor) */
    public static void setRefreshing(SwipeRefreshLayout layout, int color) {
        BindingAdapters.setRefreshColor(layout, color);
    }
}
