package callbacks;

import app.adapter.ItemClickListener;
import app.util.ComparableUtil;

import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.ui.ACacheConfigurationFragment;
import com.belvilin.rigvision.viewmodels.ACacheConfigurationViewModel;

import java.util.ArrayList;

/**
 * A merged group of screen callbacks under a made-up name; kind picks the body and the target's
 * type. Kind 11 (cache configuration, the cached-well list's row listener): a tapped row's well is
 * checked or unchecked, and the selected size and the list are updated.
 */
public final class IndexedCallback implements ItemClickListener {
    public final Object fragment;
    public final int kind;

    public IndexedCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(Object item, Integer position) {
        if (kind == 11) {
            ACacheConfigurationViewModel viewModel = ((ACacheConfigurationFragment) fragment).getViewModel();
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
