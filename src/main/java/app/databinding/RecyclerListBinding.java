package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of view_alert_editor_checkbox_items under the binder mapper's name: the checked-list
 * binding (LayoutRecyclerViewBinding) with the mapper's view-id table, dirty flags and its root
 * layout under the mapper's name.
 */
public class RecyclerListBinding extends LayoutRecyclerViewBinding {
    /** sViewsWithIds */
    public static final SparseIntArray viewIdMap = sViewsWithIds;

    public long dirtyFlags;

    /** root */
    public final ConstraintLayout rootLayout;

    public RecyclerListBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, rootLayout, recyclerView);
        this.rootLayout = rootLayout;
    }
}
