/*
 * Shows a grouped alert list with three row kinds: state headers, rig/well headers and alert rows.
 * getItemViewType turns each item's ListItemType into its ordinal. onCreateViewHolder maps ordinal
 * 0 to StateHeaderHolder, 1 to RigHeaderHolder and any other value to AlertViewHolder2.
 * onBindViewHolder then picks the branch by holder class and fills the matching binding. Alert
 * rows receive two of the constructor callbacks, so AlertItemClickListener can report row and
 * status-icon taps.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.data.AAlertsListItem;

import app.databinding.AlertRowBinding;
import app.databinding.BaseTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.AlertCompanyForwarder;
import app.databinding.AlertWellForwarder;

import adapter.ListItemType;

import math.MathInterpolation;

import java.util.ArrayList;

public final class AlertsAdapter extends RecyclerView.Adapter {
    public final ItemCallback onStateClick;
    public final ItemCallback onStatusClick;
    public final ValueListener onIconClick;
    /**
     * Must contain only AAlertsListItem, because getItemViewType and onBindViewHolder cast every
     * element.
     */
    public ArrayList items;

    public AlertsAdapter(AlertCompanyForwarder onStateClick, AlertWellForwarder onStatusClick, ValueListener onIconClick) {
        this.onStateClick = onStateClick;
        this.onStatusClick = onStatusClick;
        this.onIconClick = onIconClick;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type relies on the declaration order of ListItemType matching the cases in
        // onCreateViewHolder.
        ListItemType itemType = ((AAlertsListItem) this.items.get(position)).getType();
        int type;
        if (itemType != null) {
            type = itemType.ordinal();
        } else {
            // Items without a type are shown as alert rows.
            type = 2;
        }

        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class. The binding check inside each branch guards only
        // the text, and executePendingBindings runs whatever the binding type.
        if (holder instanceof StateHeaderHolder) {
            StateHeaderHolder headerHolder = (StateHeaderHolder) holder;
            Object element = this.items.get(position);
            AAlertsListItem item = (AAlertsListItem) element;
            ViewDataBinding binding = headerHolder.binding;
            if (binding instanceof BaseTextBinding) {
                ((BaseTextBinding) binding).mLabelView.setText(item.getStateTitle());
            }

            binding.executePendingBindings();
        } else if (holder instanceof RigHeaderHolder) {
            RigHeaderHolder rigHolder = (RigHeaderHolder) holder;
            Object element = this.items.get(position);
            AAlertsListItem item = (AAlertsListItem) element;
            ViewDataBinding binding = rigHolder.binding;
            if (binding instanceof SingleTextBinding) {
                ((SingleTextBinding) binding).textView.setText(item.getRigWellNameAndNumber());
            }

            binding.executePendingBindings();
        } else if (holder instanceof AlertViewHolder2) {
            AlertViewHolder2 viewHolder = (AlertViewHolder2) holder;
            Object element = this.items.get(position);
            AAlertsListItem item = (AAlertsListItem) element;
            ViewDataBinding binding = viewHolder.binding;
            if (binding instanceof AlertRowBinding) {
                AlertRowBinding row = (AlertRowBinding) binding;
                row.alertNameView.setText(item.getAlertName());
                row.associatedWellsView.setText(item.getAssociatedWells());
                Boolean alertActive = item.getAlertActive();
                ImageView activeIcon = row.activeIcon;
                ImageView inactiveIcon = row.inactiveIcon;
                // When active is true, inactiveIcon becomes visible (0) and activeIcon gone (8);
                // false does the reverse. A null flag leaves both icons as the recycled row had
                // them.
                if (alertActive != null) {
                    boolean active = alertActive.booleanValue();
                    inactiveIcon.setVisibility(active ? 0 : 8);
                    activeIcon.setVisibility(active ? 8 : 0);
                }

                Number alertType = item.getAlertType();
                // This runs after the active check, so for type 4 it overrides it: both state
                // icons are hidden and the type icon is shown. For the same type,
                // AlertItemClickListener ignores status-icon taps.
                if (alertType != null && alertType.intValue() == 4) {
                    inactiveIcon.setVisibility(8);
                    activeIcon.setVisibility(8);
                    row.typeIcon.setVisibility(0);
                } else {
                    row.typeIcon.setVisibility(8);
                }

                Boolean alertIsOneShot = item.getAlertIsOneShot();
                if (alertIsOneShot != null) {
                    boolean oneShot = alertIsOneShot.booleanValue();
                    // The one-shot icon is shown when the flag is false and hidden when it is
                    // true. A null flag leaves it unchanged.
                    row.oneShotIcon.setVisibility(oneShot ? 8 : 0);
                }

                // The item-first constructor gives kind 0, the status icon, and the holder-first
                // one on the next line gives kind 1, the row. Each bind sets new listeners, which
                // replace those for the row's previous item.
                row.statusIcon.setOnClickListener(new AlertItemClickListener(item, viewHolder));
                row.getRoot().setOnClickListener(new AlertItemClickListener(viewHolder, item));
            }

            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new StateHeaderHolder(MathInterpolation.inflate(parent, 2131558554, parent, false, "inflate(...)"));
                break;
            case 1:
                viewHolder = new RigHeaderHolder(MathInterpolation.inflate(parent, 2131558555, parent, false, "inflate(...)"));
                break;
            default:
                // Any other view type, including 2 for an item without a type, gets an alert row.
                // onStateClick becomes its row callback and onStatusClick its status-icon
                // callback.
                viewHolder = new AlertViewHolder2(MathInterpolation.inflate(parent, 2131558552, parent, false, "inflate(...)"), this.onStateClick, this.onStatusClick);
                break;
        }
        return viewHolder;
    }
}
