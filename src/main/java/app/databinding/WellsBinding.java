/*
 * Holds the wells list screen's progress bar, empty text, well list and swipe refresh layout, plus
 * AWellsViewModel and ItemCallback fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import W.j_2;
import app.adapter.ItemCallback;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;

public abstract class WellsBinding extends j_2 {
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public ItemCallback session;
    public final RecyclerView wellsList;
    public AWellsViewModel viewModel;

    /**
     * The root view comes first and obj comes last, unlike the base call's (2, view, obj); the
     * empty text is the second view argument.
     */
    public WellsBinding(View view, ProgressBar progressBar, TextView emptyText, RecyclerView wellsList, SwipeRefreshLayout refreshLayout, Object obj) {
        super(2, view, obj);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.wellsList = wellsList;
        this.emptyText = emptyText;
    }
}
