package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WellDataCacheBindingBase;

import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.ABoxesViewModel;

/**
 * The generated half of the boxes screen's binding (app.databinding.BoxesBinding2 binds it): its
 * dirty flags, the bound view model and requestRebind, which the screen calls after setting the
 * view model.
 */
public abstract class BoxesFragmentBindingImpl extends BoxesFragmentBinding {
    public long dirtyFlags = -1L;
    public ABoxesViewModel viewModel;

    public BoxesFragmentBindingImpl(Object component, View root, RecyclerView boxesList, ProgressBar progressBar,
            WellDataCacheBindingBase emptyStateView, ACustomSwipeRefreshLayout swipeRefreshLayout) {
        super(component, root, boxesList, progressBar, emptyStateView, swipeRefreshLayout);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
