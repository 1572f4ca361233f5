/*
 * Shows user alerts as checkable rows, each with a checkbox, a title and a subtitle. The adapter
 * keeps the callback passed to its constructor and hands it to every AlertViewHolder it creates.
 * Each bind attaches a new ClickHandler, holding the holder and its item, to the row root. The
 * list starts empty, and its elements must be AUserAlertCheckboxItem.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckedItemCallback;
import app.databinding.CheckableTextBinding;
import app.util.MathInterpolation;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AUserAlertCheckboxItem;
import com.belvilin.rigvision.data.AUserAlertItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AlertAdapter extends RecyclerView.Adapter {

    public final ItemClickListener onItemClicked;
    public ArrayList items;

    public AlertAdapter(CheckedItemCallback onItemClicked) {
        this.onItemClicked = onItemClicked;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlertViewHolder alertViewHolder = (AlertViewHolder) viewHolder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        AUserAlertCheckboxItem alertItem = (AUserAlertCheckboxItem) item;

        CheckableTextBinding binding = alertViewHolder.binding;
        // The checkbox mirrors the item's checked flag on every bind, so a recycled row never
        // keeps the state of the item it showed before.
        binding.checkBox.setChecked(alertItem.getChecked());

        String alertName;
        AUserAlertItem userAlertItem = alertItem.getUserAlertItem();
        // When there is no nested alert item, title and subtitle are set to null text, which
        // leaves both views empty instead of failing.
        if (userAlertItem != null) {
            alertName = userAlertItem.getName();
        } else {
            alertName = null;
        }
        binding.titleView.setText(alertName);

        String alertTargets;
        AUserAlertItem userAlertItem2 = alertItem.getUserAlertItem();
        if (userAlertItem2 != null) {
            alertTargets = userAlertItem2.getTargetCommaDeliminatedList();
        } else {
            alertTargets = null;
        }
        binding.subtitleView.setText(alertTargets);

        // A new handler replaces the listener left by any earlier bind of this recycled row.
        ClickHandler clickHandler = new ClickHandler(8, alertViewHolder, alertItem);
        View view = binding.getRoot();
        view.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object binding =
                MathInterpolation.inflate(
                        parent, R.layout.checkable_text, parent, false, "inflate(...)");
        AlertViewHolder viewHolder = new AlertViewHolder((CheckableTextBinding) binding, this.onItemClicked);
        return viewHolder;
    }
}
