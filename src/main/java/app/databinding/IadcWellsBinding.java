/*
 * Holds the company wells screen's three buttons, empty text, loading bar, refresh layout and well
 * list, plus fields for a view model, a selected index and an item callback. The constructor
 * stores each view twice, so both field names always refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import W.j_2;
import app.adapter.ItemCallback;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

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
    /** The same views under the names the binding's subclass (AIadcWellsBinding) uses. */
    public final Button thirdButton;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout wellRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments list the three buttons first, then the empty text, loading bar, refresh layout and
     * list.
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
        this.thirdButton = slot3Button;
        this.textView = emptyText;
        this.progressBar = loadingBar;
        this.wellRefreshLayout = refreshLayout;
        this.recyclerView = wellsList;
    }

    /** Inflates fragment_company_wells through the data-binding mapper. */
    public static IadcWellsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return is cast to IadcWellsBinding, so the binding generated for this layout
        // must be this class or a subclass. attachToRoot keeps LayoutInflater's meaning: when
        // true, the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_company_wells, root, attachToRoot);
    }
}
