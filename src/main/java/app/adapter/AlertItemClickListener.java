/*
 * Routes a tap on an alert row to one of the two callbacks held by its AlertViewHolder2 and passes
 * the bound alert item. The argument order of the constructor picks the mode. Holder first sets
 * kind 1, a whole-row tap. Item first sets kind 0, a status-icon tap.
 */
package app.adapter;

import android.view.View;

import com.belvilin.rigvision.data.AAlertsListItem;

public final class AlertItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertViewHolder2 holder;
    public final AAlertsListItem item;

    public AlertItemClickListener(AlertViewHolder2 holder, AAlertsListItem item) {
        this.kind = 1;
        this.holder = holder;
        this.item = item;
    }

    public AlertItemClickListener(AAlertsListItem item, AlertViewHolder2 holder) {
        this.kind = 0;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 goes to the row callback.
        switch (this.kind) {
            case 0: {
                // Status icon clicks are ignored for alerts of type 4.
                Number alertType = this.item.getAlertType();
                // A null alert type also suppresses the status callback, as well as type 4.
                if (alertType != null && alertType.intValue() != 4) {
                    this.holder.onClickStatusIcon.accept(this.item);
                }
                return;
            }
            default:
                this.holder.onClick.accept(this.item);
                return;
        }
    }
}
