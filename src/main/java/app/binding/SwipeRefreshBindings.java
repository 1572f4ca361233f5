package app.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's refresh-colour binding adapter under the holder name the trip details binding calls. */
public final class SwipeRefreshBindings {
    private SwipeRefreshBindings() {
    }

    /** The refresh indicator's colour (BindingAdapters.setRefreshColor) */
    public static void setupSwipeRefresh(SwipeRefreshLayout layout, int color) {
        BindingAdapters.setRefreshColor(layout, color);
    }
}
