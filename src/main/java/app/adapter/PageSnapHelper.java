package app.adapter;

import androidx.recyclerview.widget.PagerSnapHelper;

/** androidx.recyclerview.widget.PagerSnapHelper under a made-up name: the boxes pages snap one at a time. */
public final class PageSnapHelper extends PagerSnapHelper {
    /** attachToRecyclerView */
    public void attachTo(androidx.recyclerview.widget.RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
