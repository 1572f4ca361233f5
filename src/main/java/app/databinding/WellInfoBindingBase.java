package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import W.j_2;
import app.adapter.ItemCallback;

import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

/**
 * Views of the well info screen (fragment_well_info): the details list, its progress bar and
 * refresh layout, and the saving indicator; the e-mail and phone callbacks reach the list's
 * contact rows.
 */
public abstract class WellInfoBindingBase extends j_2 {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final ExpandableListView expandableListView;
    /** expandableListView, under the name the expand observer reads it by */
    public final ExpandableListView expandableList;
    public final View savingView;
    public final TextView textView;
    public AWellInfoViewModel viewModel;
    public ItemCallback wellsInfoEmailOnClick;
    public ItemCallback wellsInfoPhoneOnClick;

    public WellInfoBindingBase(Object bindingComponent, View root, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, ExpandableListView expandableListView, View savingView, TextView textView) {
        super(4, root, bindingComponent);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.expandableListView = expandableListView;
        this.expandableList = expandableListView;
        this.savingView = savingView;
        this.textView = textView;
    }
}
