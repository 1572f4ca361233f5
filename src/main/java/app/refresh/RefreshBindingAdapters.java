package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's refresh-indicator binding adapter under a made-up holder name. */
public final class RefreshBindingAdapters {
    private RefreshBindingAdapters() {
    }

    /** SwipeRefreshLayout.setColorSchemeColors */
    public static void setRefreshColor(SwipeRefreshLayout layout, int color) {
        layout.setColorSchemeColors(color);
    }
}
