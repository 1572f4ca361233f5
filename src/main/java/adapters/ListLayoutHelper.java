package adapters;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.PagerSnapHelper under a made-up name: a section's list snaps one item at a time. */
public class ListLayoutHelper extends PagerSnapHelper {
    /** attachToRecyclerView */
    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
