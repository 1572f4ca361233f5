/*
 * Holds the views of a boxes screen (a list, a progress bar, a refresh layout and an empty-state
 * binding) as final fields, plus a public view-model slot that the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;

import W.j_2;

public abstract class BoxesBinding extends j_2 {
    public final RecyclerView boxesList;
    public final WellDataCacheBindingBase emptyStateView;
    public final ProgressBar progressBar;
    public final ACustomSwipeRefreshLayout swipeRefreshLayout;
    public ABoxesViewModel boxesViewModel;

    /**
     * The arguments put progressBar before emptyStateView, unlike the field order.
     */
    public BoxesBinding(Object component, View root, RecyclerView boxesList, ProgressBar progressBar,
            WellDataCacheBindingBase emptyStateView, ACustomSwipeRefreshLayout swipeRefreshLayout) {
        super(3, root, component);
        this.boxesList = boxesList;
        this.progressBar = progressBar;
        this.emptyStateView = emptyStateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
