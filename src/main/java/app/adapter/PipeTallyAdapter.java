/*
 * Draws a pipe tally grid in which each cell item supplies its text and a color category. The
 * PipeTallyViewHolder is created from the inflated cell layout. onBindViewHolder maps the color
 * category to a background drawable and sets the label text on that holder. The item list has no
 * initializer and must be assigned before the RecyclerView queries the adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextLabelBinding;
import app.util.MathInterpolation;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.APipeTallyCellItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PipeTallyAdapter extends RecyclerView.Adapter {

    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PipeTallyViewHolder pipeTallyViewHolder = (PipeTallyViewHolder) viewHolder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        APipeTallyCellItem cellItem = (APipeTallyCellItem) item;

        View labelView = pipeTallyViewHolder.binding.label;

        APipeTallyCellItem.Companion.PipeTallyCellColor color = cellItem.getCellColor();
        int drawableResId;
        // RED, LIGHT_GRAY and DARK_GRAY map to background1, background2 and background3; any other
        // color falls back to the border drawable.
        switch (color) {
            case RED:
                drawableResId = R.drawable.background1;
                break;
            case LIGHT_GRAY:
                drawableResId = R.drawable.background2;
                break;
            case DARK_GRAY:
                drawableResId = R.drawable.background3;
                break;
            default:
                drawableResId = R.drawable.border;
                break;
        }

        // The background is set on every bind, so recycled cells never keep the previous item's
        // color.
        labelView.setBackgroundResource(drawableResId);
        pipeTallyViewHolder.binding.label.setText(cellItem.getContents());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object binding = MathInterpolation.inflate(parent, R.layout.recyclerview_pipe_tally_item_cell, parent, false, "inflate(...)");
        PipeTallyViewHolder viewHolder = new PipeTallyViewHolder((TextLabelBinding) binding);
        return viewHolder;
    }
}
