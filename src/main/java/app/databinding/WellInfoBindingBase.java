package app.databinding;

import android.view.View;
import android.view.ViewGroup;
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
    /** expandableListView, under the names the well info screen and its group listeners use */
    public final ExpandableListView list;
    public final ExpandableListView groupList;
    /** swipeRefresh, under the name the well info screen uses */
    public final SwipeRefreshLayout wellInfoSwipeRefresh;
    /** The layout around the list (list_container, the view-id table's slot 4). */
    public final ViewGroup wellListView;
    /** The screen's close and locate-on-map actions. */
    public View.OnClickListener closeClickListener;
    public View.OnClickListener locateClickListener;

    public WellInfoBindingBase(Object bindingComponent, View root, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, ExpandableListView expandableListView, View savingView, TextView textView) {
        super(4, root, bindingComponent);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.expandableListView = expandableListView;
        this.expandableList = expandableListView;
        this.savingView = savingView;
        this.textView = textView;
        // the fragment shows its list while a refresh runs and the card (wellListView, which holds
        // the details list) once the details are in
        this.list = root.findViewById(com.belvilin.rigvision.R.id.well_info_refresh_list);
        this.groupList = this.list;
        this.wellInfoSwipeRefresh = swipeRefresh;
        this.wellListView = root.findViewById(com.belvilin.rigvision.R.id.list_container);
    }
}
