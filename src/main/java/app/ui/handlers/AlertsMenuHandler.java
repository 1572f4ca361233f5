/*
 * Handles menu item clicks for an alerts fragment, with the constructor's variant choosing which
 * item ids are recognized. Variant 0 handles a sort-by-date item, which sets the view model's page
 * to 1 and refreshes, and a sort-toggle item, which flips the view model's sortDescending flag,
 * swaps the item's icon to match and refreshes with a progress title and text from string
 * resources. Any other variant handles only a refresh item, with the same page reset and refresh.
 * f returns Boolean.TRUE when it handled the item and Boolean.FALSE otherwise.
 */
package app.ui.handlers;

import android.view.MenuItem;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

public final class AlertsMenuHandler extends O3.j_2 implements N3.l_2 {
    public final AAlertsFragment fragment;
    /**
     * 0 selects the two sort items; every other value selects only the refresh item.
     */
    public final int variant;

    public AlertsMenuHandler(AAlertsFragment aAlertsFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = aAlertsFragment;
    }

    @Override
    public final Object f(Object obj) {
        MenuItem item = (MenuItem) obj;
        switch (this.variant) {
            case 0:
                O3.i_2.g(item, "item");
                if (R.id.item_sort_date == item.getItemId()) {
                    this.fragment.getAlertsViewModel().setPage(1, true);
                    this.fragment.getAlertsViewModel().refresh();
                    return Boolean.TRUE;
                }
                if (R.id.item_sort_toggle == item.getItemId()) {
                    AAlertsViewModel alertsViewModel = this.fragment.getAlertsViewModel();
                    alertsViewModel.sortDescending = !alertsViewModel.sortDescending;
                    // The flag is read again after the flip, so the icon shows the new order:
                    // descending_order when sortDescending has just become true.
                    item.setIcon(this.fragment.getAlertsViewModel().sortDescending ? R.drawable.descending_order : R.drawable.ascending_order);
                    String string = this.fragment.getString(R.string.title_loading);
                    String string2 = this.fragment.getString(R.string.document_loading_text);
                    alertsViewModel.refreshWithProgress(string, string2);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                O3.i_2.g(item, "item");
                if (R.id.item_refresh == item.getItemId()) {
                    this.fragment.getAlertsViewModel().setPage(1, true);
                    this.fragment.getAlertsViewModel().refresh();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
