package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * The binding of listview_well_group_item_user under the binder mapper's name: the four-label row
 * binding (QuadLabelTextBaseItemBinding2) with the mapper's view-id table and dirty flags.
 */
public class QuadTextBinding2 extends QuadLabelTextBaseItemBinding2 {
    /** sViewsWithIds */
    public static final SparseIntArray viewIdMap = sViewsWithIds;

    public long dirtyFlags;

    public QuadTextBinding2(Object bindingComponent, View root, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
}
