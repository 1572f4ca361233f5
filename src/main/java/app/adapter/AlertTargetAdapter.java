/*
 * Shows alert notification targets as checkbox rows. Each bind writes the target's identifier,
 * name and type name into the row and sets the checkbox state and visibility from the item. A row
 * tap goes to a ClickHandler built with code 1, the item and the holder. The ItemClickListener
 * from the constructor is handed to every view holder it creates.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.AWellAlertTarget;

import app.databinding.CheckBoxTextBinding;

import math.MathInterpolation;

import java.util.ArrayList;

public final class AlertTargetAdapter extends RecyclerView.Adapter {
    public final ItemClickListener clickListener;
    /**
     * Must hold only AAlertNotificationTargetCheckedItem, because onBindViewHolder casts every
     * element.
     */
    public ArrayList items;

    public AlertTargetAdapter(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlertTargetViewHolder viewHolder = (AlertTargetViewHolder) holder;
        Object element = this.items.get(position);
        AAlertNotificationTargetCheckedItem item = (AAlertNotificationTargetCheckedItem) element;
        AWellAlertTarget target = item.getTarget();
        // With no target nothing is set, so a recycled row keeps the texts and click listener of
        // the item it showed before.
        if (target != null) {
            CheckBoxTextBinding binding = viewHolder.binding;
            binding.subtitleView.setText(target.getTargetName());
            binding.valueView.setText(target.getTargetTypeName());
            binding.titleView.setText(target.getTargetIdentifier());
            binding.checkBox.setChecked(item.getChecked());
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a hidden checkbox takes up no
            // space.
            binding.checkBox.setVisibility(item.getCheckboxHidden() ? 8 : 0);
            binding.getRoot().setOnClickListener(new ClickHandler(1, item, viewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxTextBinding binding = (CheckBoxTextBinding) MathInterpolation.inflate(parent, 2131558558, parent, false, "inflate(...)");
        return new AlertTargetViewHolder(binding, this.clickListener);
    }
}
