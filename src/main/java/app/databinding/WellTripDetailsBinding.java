/*
 * Holds the well trip details screen's empty-state and list containers, progress bar, status text,
 * trip list and swipe refresh layout, plus an AWellTripDetailsViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import W.j_2;
import com.belvilin.rigvision.util.ACustomSwipeRefreshLayout;
import com.belvilin.rigvision.viewmodels.AWellTripDetailsViewModel;

public abstract class WellTripDetailsBinding extends j_2 {
    public final LinearLayout emptyContainer;
    public final LinearLayout listContainer;
    public final ProgressBar progressBar;
    public final ACustomSwipeRefreshLayout swipeRefresh;
    public final TextView statusText;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name the binding's subclass and the column-count observer use. */
    public final RecyclerView tripsList;

    public AWellTripDetailsViewModel viewModel;

    /**
     * The root view comes first and obj comes last, the reverse of the base call's (6, view, obj),
     * so callers pass the other views between them in this order.
     */
    public WellTripDetailsBinding(View view, LinearLayout emptyContainer, LinearLayout listContainer, ProgressBar progressBar, TextView statusText, RecyclerView recyclerView, ACustomSwipeRefreshLayout swipeRefresh, Object obj) {
        super(6, view, obj);
        this.emptyContainer = emptyContainer;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.tripsList = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
