package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the boxes screen views: list, progress bar, empty state and swipe-to-refresh
 * layout. Subclasses bind them from boxesViewModel.
 */
public abstract class BoxesBinding extends ViewDataBinding {
    public final RecyclerView boxesList;
    public final WellDataCacheBindingBase emptyStateView;
    public final ProgressBar progressBar;
    public final ACustomSwipeRefreshLayout swipeRefreshLayout;
    public ABoxesViewModel boxesViewModel;

    public BoxesBinding(Object component, View root, RecyclerView boxesList, ProgressBar progressBar,
            WellDataCacheBindingBase emptyStateView, ACustomSwipeRefreshLayout swipeRefreshLayout) {
        super(component, root, 3);
        this.boxesList = boxesList;
        this.progressBar = progressBar;
        this.emptyStateView = emptyStateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
