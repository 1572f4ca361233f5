package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import math.MathInterpolation;
import android.view.ViewGroup;

import com.belvilin.rigvision.data.AAlertCheckedItem;

import app.databinding.AlertOptionBaseBinding;
import app.databinding.CheckedItemForwarder;

import java.util.ArrayList;

/**
 * Binds AAlertCheckedItem rows. All rows report clicks through the single onItemClicked listener.
 */
public final class AlertItemAdapter extends RecyclerView.Adapter {
    public ArrayList items = new ArrayList();
    public final ItemClickListener onItemClicked;

    public AlertItemAdapter(CheckedItemForwarder checkedItemForwarder) {
        this.onItemClicked = checkedItemForwarder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlertItemViewHolder alertItemViewHolder = (AlertItemViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AAlertCheckedItem aAlertCheckedItem = (AAlertCheckedItem) obj;
        AlertOptionBaseBinding alertOptionBaseBinding = alertItemViewHolder.binding;
        alertOptionBaseBinding.secondText.setText(aAlertCheckedItem.getWellNameAndNumber());
        alertOptionBaseBinding.firstText.setText(aAlertCheckedItem.getRigName());
        // The checkbox is set on every bind so a recycled row never keeps another item's state.
        alertOptionBaseBinding.checkBox.setChecked(aAlertCheckedItem.getChecked());
        // A new handler each bind captures the current item, so a recycled row reports the item it
        // now shows.
        alertOptionBaseBinding.getRoot().setOnClickListener(new ClickHandler(0, alertItemViewHolder, aAlertCheckedItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AlertItemViewHolder((AlertOptionBaseBinding) MathInterpolation.inflate(parent, 2131558551, parent, false, "inflate(...)"), this.onItemClicked);
    }
}
