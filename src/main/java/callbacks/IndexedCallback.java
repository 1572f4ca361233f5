package callbacks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ItemClickListener;
import app.callbacks.HolderCallback;
import app.databinding.BoxesBinding;
import app.ui.handlers.AlertsNotificationsFragmentArgs;
import app.util.ComparableUtil;

import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.ui.AAlertsNotificationsFragment;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import java.util.ArrayList;

/**
 * A merged group of screen callbacks under a made-up name; kind picks the body and the owner's
 * type. Kind 8 is the alert notifications list's pull to refresh: it reloads the first page for
 * the screen's well, keeping the chosen date range, as the screen's periodic reload
 * (AlertsNotificationsLoader) does. Kind 9 is the boxes screen reference its adapter holds (the
 * owner is the ABoxesFragment; see HolderCallback); kind 10 tells the boxes screen's pull to
 * refresh whether the boxes list can still scroll up (the owner is the screen's BoxesBinding).
 * Kind 11 (cache configuration, the cached-well list's row listener): a tapped row's well is
 * checked or unchecked, and the selected size and the list are updated.
 */
public final class IndexedCallback extends HolderCallback implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        super(owner, kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 8: {
                AAlertsNotificationsFragment fragment = (AAlertsNotificationsFragment) this.owner;
                int wellId = ((AlertsNotificationsFragmentArgs) fragment.args$delegate.getValue()).wellId;
                AAlertsNotificationsViewModel.loadAlertsDefaults(fragment.getViewModel(), fragment.getString(2132017437), wellId, 20);
                return;
            }
            default:
                throw new IllegalStateException("No refresh listener of kind " + this.kind);
        }
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return ((BoxesBinding) this.owner).boxesList.canScrollVertically(-1);
    }

    @Override
    public void onItemClick(Object item, Integer position) {
        if (kind == 11) {
            ACacheConfigurationViewModel viewModel = ((ACacheConfigurationFragment) owner).getViewModel();
            ACachedWellCheckableItem cachedWell = (ACachedWellCheckableItem) item;
            // The list entry at position gets the opposite of the tapped item's state.
            ArrayList<ACachedWellCheckableItem> items = viewModel.cachedItemsLive.d();
            if (items != null) {
                items.get(position).setChecked(!cachedWell.getChecked());
            }
            viewModel.updateSizeSummary();
            ComparableUtil.refresh(viewModel.cachedItemsLive);
        }
    }
}
