package a;

import java.util.TreeSet;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;

/** Kotlin stdlib members under one shrunk name: SetsKt.sortedSetOf, ResultKt.throwOnFailure. */
public final class a_2 {
    private a_2() {
    }

    /** sortedSetOf */
    @SafeVarargs
    public static <T> TreeSet<T> K(T... elements) {
        return SetsKt.sortedSetOf(elements);
    }

    /** throwOnFailure */
    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The refresh indicator's colour (app.binding.BindingAdapters.setRefreshColor) */
    public static void F(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout, int color) {
        app.binding.BindingAdapters.setRefreshColor(layout, color);
    }
}
