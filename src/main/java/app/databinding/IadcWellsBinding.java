package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import W.j_2;
import app.adapter.ItemCallback;
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

/**
 * Holds the wells list views. selectedIndex, viewModel and itemHandler are not set by the
 * constructor and start null.
 */
public abstract class IadcWellsBinding extends j_2 {
    public final TextView emptyText;
    public final Button firstButton;
    public final ProgressBar loadingBar;
    public final SwipeRefreshLayout refreshLayout;
    public final Button secondButton;
    public Integer selectedIndex;
    public final Button slot3Button;
    public final RecyclerView wellsList;
    public AIadcWellsViewModel viewModel;
    public ItemCallback itemHandler;

    /**
     * Arguments come as the three buttons first, then emptyText, loadingBar, refreshLayout and
     * wellsList.
     */
    public IadcWellsBinding(Object obj, View view, Button firstButton, Button secondButton, Button slot3Button, TextView emptyText, ProgressBar loadingBar, SwipeRefreshLayout refreshLayout, RecyclerView wellsList) {
        super(3, view, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.slot3Button = slot3Button;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.refreshLayout = refreshLayout;
        this.wellsList = wellsList;
    }
}
