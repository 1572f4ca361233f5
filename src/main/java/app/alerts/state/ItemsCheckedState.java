/*
 * Handles an items-checked event by scanning the view model's alert wells. If at least one is
 * checked it moves to ResetState, else to ItemsUncheckedState.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;

public final class ItemsCheckedState extends AlertsState {

    public static final ItemsCheckedState INSTANCE = new ItemsCheckedState();

    @Override
    public final AlertsState onItemsChecked(AAlertsViewModel model) {
        boolean hasChecked = false;
        ArrayList<AAlertCheckedItem> alertsChecked = model.getAlertWells().getValue();
        // A null list counts as nothing checked, which gives ItemsUncheckedState. The loop stops
        // at the first checked item.
        if (alertsChecked != null) {
            for (AAlertCheckedItem item : alertsChecked) {
                if (item.getChecked()) {
                    hasChecked = true;
                    break;
                }
            }
        }
        return hasChecked ? ResetState.INSTANCE : ItemsUncheckedState.INSTANCE;
    }
}
