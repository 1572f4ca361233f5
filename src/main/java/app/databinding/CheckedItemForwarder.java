/*
 * Forwards a row click to a delegate listener after casting the item to the type that kind
 * selects. A kind of 0 expects an alert checked item, and any other kind expects a
 * notification-target checked item.
 */
package app.databinding;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;

import app.adapter.ItemClickListener;

public final class CheckedItemForwarder implements ItemClickListener {
    public final int kind;
    public ItemClickListener delegate;

    public CheckedItemForwarder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(Object item, Integer position) {
        // The same object and position reach the delegate in both branches. The delegate must be
        // assigned before the first click, and an item that does not match kind fails the cast
        // with a ClassCastException.
        switch (this.kind) {
            case 0:
                AAlertCheckedItem alertItem = (AAlertCheckedItem) item;
                this.delegate.onItemClick(alertItem, position);
                break;
            default:
                AAlertNotificationTargetCheckedItem targetItem = (AAlertNotificationTargetCheckedItem) item;
                this.delegate.onItemClick(targetItem, position);
        }
    }
}
