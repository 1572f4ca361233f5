package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;

/**
 * The trip details binding (app.databinding.WellTripDetailsBinding2, its one subclass) under the
 * name its screen casts to, with the view model setter the screen calls.
 */
public abstract class WellTripDetailsBindingImpl extends app.databinding.WellTripDetailsBinding {
    public WellTripDetailsBindingImpl(View view, LinearLayout emptyContainer, LinearLayout listContainer, ProgressBar progressBar, TextView statusText, RecyclerView recyclerView, ACustomSwipeRefreshLayout swipeRefresh, Object obj) {
        super(view, emptyContainer, listContainer, progressBar, statusText, recyclerView, swipeRefresh, obj);
    }

    public abstract void setViewModel(AWellTripDetailsViewModel viewModel);
}
