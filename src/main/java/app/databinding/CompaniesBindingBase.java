/*
 * Keeps the widgets of the companies list layout in final fields and inflates fragment_companies
 * through DataBindingUtil. A view model and an item callback sit beside them as plain public
 * fields that callers assign directly.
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

import app.adapter.ItemCallback;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.viewmodels.ACompaniesViewModel;

import W.j_2;

public abstract class CompaniesBindingBase extends j_2 {

    public final Button clearButton;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Button selectAllButton;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * This field is public and has no setter here, so assigning it sets no dirty flag in this
     * class.
     */
    public ACompaniesViewModel viewModel;
    public ItemCallback companyClickListener;

    /**
     * The buttons come first and the context object last, which differs from the field order. Each
     * widget is stored one to one, so swapping selectAllButton and clear_button at a call site
     * would swap the fields.
     */
    public CompaniesBindingBase(View view, Button selectAllButton,
                                Button clear_button, ProgressBar progress_bar,
                                TextView empty_text, RecyclerView recycler_view,
                                SwipeRefreshLayout swipe_layout, Object object) {
        super(3, view, object);
        this.recyclerView = recycler_view;
        this.selectAllButton = selectAllButton;
        this.clearButton = clear_button;
        this.emptyText = empty_text;
        this.progressBar = progress_bar;
        this.swipeRefresh = swipe_layout;
    }

    /** Inflates fragment_companies through the data-binding mapper. */
    public static CompaniesBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated root view is added to root.
        // The binding type is inferred from the declared return type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_companies, root, attachToRoot);
    }
}
