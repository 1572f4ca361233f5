/*
 * Adds nothing to its base except the name; the constructor passes every view on unchanged.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BoxesBinding;
import app.databinding.WellDataCacheBindingBase;

import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;

/** The boxes screen's binding (fragment_boxes, app.databinding.BoxesBinding) under the name the screen calls it. */
public abstract class BoxesFragmentBinding extends BoxesBinding {
    /**
     * The arguments must keep the base class's order, because the list, progress bar, empty-state
     * binding and refresh layout are passed on by position.
     */
    public BoxesFragmentBinding(Object component, View root, RecyclerView boxesList, ProgressBar progressBar,
            WellDataCacheBindingBase emptyStateView, ACustomSwipeRefreshLayout swipeRefreshLayout) {
        super(component, root, boxesList, progressBar, emptyStateView, swipeRefreshLayout);
    }
}
