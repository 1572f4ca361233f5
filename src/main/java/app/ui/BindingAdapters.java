package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.color.ColorListener;

/** App helpers the first commit calls under app.ui.BindingAdapters. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A strip chart config colour string as a colour int: see ColorListener.toColorInt. */
    public static int toColorInt(String color) {
        return ColorListener.toColorInt(color);
    }

    /** The refresh indicator's colour (app.binding.BindingAdapters.setRefreshColor) */
    public static void bindSwipeRefresh(SwipeRefreshLayout layout, int color) {
        app.binding.BindingAdapters.setRefreshColor(layout, color);
    }

    /** The number a text field shows: see app.binding.BindingAdapters.getDouble. */
    public static double getDouble(android.widget.TextView view) {
        return app.binding.BindingAdapters.getDouble(view);
    }
}
