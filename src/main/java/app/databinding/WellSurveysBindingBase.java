/*
 * Keeps the select-all and clear buttons, progress bar, pull-to-refresh container, list and
 * empty-state text of the well surveys layout, plus a view model field that callers assign
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvilin.rigvision.viewmodels.AWellSurveysViewModel;

import W.j_2;

public abstract class WellSurveysBindingBase extends j_2 {
    public final Button selectAllButton;
    public final Button clearButton;
    public final ProgressBar progressBar;
    /**
     * No setter is declared in this class, so assigning a model here is a plain field write.
     */
    public AWellSurveysViewModel viewModel;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * The context object comes last here and is passed to the base constructor after the root
     * view; the widget arguments map one to one onto the fields.
     */
    public WellSurveysBindingBase(View view, Button selectAll_button,
                                  Button clear_button, ProgressBar progress_bar,
                                  TextView empty_text, RecyclerView recycler_view,
                                  SwipeRefreshLayout swipe_layout, Object binding) {
        super(2, view, binding);
        this.selectAllButton = selectAll_button;
        this.clearButton = clear_button;
        this.progressBar = progress_bar;
        this.swipeRefresh = swipe_layout;
        this.recyclerView = recycler_view;
        this.emptyText = empty_text;
    }
}
