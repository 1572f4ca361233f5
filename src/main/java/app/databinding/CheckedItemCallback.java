/*
 * Forwards each click to listener after casting the item to one of three checkable-item types,
 * chosen by the itemType fixed at construction; the Integer argument passes through unchanged.
 */
package app.databinding;

import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.data.AUserAlertCheckboxItem;

import app.adapter.ItemClickListener;

public final class CheckedItemCallback implements ItemClickListener {

    /**
     * Must be set before the first click; a null listener makes onItemClick throw
     * NullPointerException.
     */
    public ItemClickListener listener;
    // 0: cached well, 1: alert notification target, otherwise user alert
    public final int itemType;

    public CheckedItemCallback(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public final void onItemClick(Object x, Integer y) {

        switch (this.itemType) {
            case 0:
                ACachedWellCheckableItem wCc = (ACachedWellCheckableItem) x;
                this.listener.onItemClick(wCc, y);
                return;

            case 1:
                AAlertNotificationTargetCheckedItem aant = (AAlertNotificationTargetCheckedItem) x;
                this.listener.onItemClick(aant, y);
                return;

            // Any itemType other than 0 or 1, negatives included, takes this branch.
            default:
                AUserAlertCheckboxItem n = (AUserAlertCheckboxItem) x;
                this.listener.onItemClick(n, y);
        }
    }
}
