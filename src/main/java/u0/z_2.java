package u0;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.PagerSnapHelper under its shrunk name: a is attachToRecyclerView. */
public class z_2 extends PagerSnapHelper {
    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
