package layoutIds;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * App helpers the first commit calls under layoutIds.BindingAdapters; app.collections.SetsKt
 * extends it, so it stays open.
 */
public class BindingAdapters {
    protected BindingAdapters() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The refresh indicator's colour (app.binding.BindingAdapters.setRefreshColor) */
    public static void setRefreshing(SwipeRefreshLayout layout, int color) {
        app.binding.BindingAdapters.setRefreshColor(layout, color);
    }

    /** The number a text field shows: see app.binding.BindingAdapters.getDouble */
    public static double getDouble(android.widget.TextView view) {
        return app.binding.BindingAdapters.getDouble(view);
    }
}
