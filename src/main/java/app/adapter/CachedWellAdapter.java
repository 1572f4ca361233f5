/*
 * Binds a list of cached wells to checkable rows in a RecyclerView. onCreateViewHolder inflates a
 * CheckTextBinding row and wraps it in a CachedWellViewHolder that also carries the adapter's
 * click listener. onBindViewHolder then fills the title, a size-plus-unit line, the check state
 * and the row background from the item at that position. Callers fill or replace items, and the
 * adapter reads it on every count and bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.collections.CollectionUtils2;
import app.compat.ResourceHelper;
import app.databinding.CheckTextBinding;
import app.databinding.CheckedItemCallback;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;
import app.runtime.UnmatchedBranchException;
import app.util.InflateUtils;

import com.belvilin.rigvision.data.ACachedWellCheckableItem;
import com.belvilin.rigvision.data.AWell;

import java.util.ArrayList;
import java.util.Arrays;

public final class CachedWellAdapter extends RecyclerAdapter {
    public final ItemClickListener onItemClicked;
    /**
     * Holds ACachedWellCheckableItem objects; onBindViewHolder casts each element to that type, so
     * an element of any other type fails at bind time.
     */
    public ArrayList items;

    public CachedWellAdapter(CheckedItemCallback onItemClicked) {
        this.onItemClicked = onItemClicked;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        CachedWellViewHolder holder = (CachedWellViewHolder) viewHolder;
        Object obj = this.items.get(position);
        ACachedWellCheckableItem item = (ACachedWellCheckableItem) obj;
        boolean isLastPosition = position == CollectionUtils2.lastIndex(this.items);
        CheckTextBinding binding = holder.binding;
        AWell well = item.getWell();
        String navigationTitle;
        // A missing well and a null navigation title both show an empty title rather than failing.
        if (well == null || (navigationTitle = well.getNavigationTitle()) == null) {
            navigationTitle = "";
        }
        binding.titleText.setText(navigationTitle);
        View root = binding.root;
        long sizeBytes = item.getSizeBytes();
        ACachedWellCheckableItem.Companion.FileSizeUnit sizeUnit = item.getFileSizeUnit();
        String sizeText;
        // The number is shown in the unit the item chooses: raw bytes, or bytes divided by 1024 or
        // 1048576 with two decimals in the default locale. For example, 1536 bytes as KILOBYTES
        // becomes "1.50". A unit outside these three throws UnmatchedBranchException.
        switch (sizeUnit) {
            case BYTES:
                sizeText = String.valueOf(sizeBytes);
                break;
            case KILOBYTES:
                sizeText = String.format("%.2f", Arrays.copyOf(new Object[]{(double)sizeBytes / 1024.0D}, 1));
                break;
            case MEGABYTES:
                sizeText = String.format("%.2f", Arrays.copyOf(new Object[]{(double)sizeBytes / 1048576.0D}, 1));
                break;
            default:
                throw new UnmatchedBranchException();
        }

        ACachedWellCheckableItem.Companion.FileSizeUnit labelUnit = item.getFileSizeUnit();
        Context context = root.getContext();
        String unitText;
        // The label comes from a string resource chosen by the item's unit, and a format resource
        // below joins number and label into the value text.
        switch (labelUnit) {
            case BYTES:
                unitText = context.getString(2132017355);
                break;
            case KILOBYTES:
                unitText = context.getString(2132017356);
                break;
            case MEGABYTES:
                unitText = context.getString(2132017357);
                break;
            default:
                throw new UnmatchedBranchException();
        }

        String hint = root.getContext().getString(2132017353, new Object[]{sizeText, unitText});
        binding.valueText.setText(hint);
        // The check box is set from the item's checked flag on every bind, so a reused row does
        // not keep the previous item's state.
        binding.checkBox.setChecked(item.getChecked());

        // The last row has no divider background
        Drawable background = isLastPosition ? null : ResourceHelper.getDrawable(root.getContext(), 2131230947);
        View container = binding.container;
        container.setBackground(background);

        // A fresh handler is made on each bind with this holder and this item, so a reused row
        // acts on the item it currently shows.
        ClickHandler handler = new ClickHandler(2, holder, item);
        root.setOnClickListener(handler);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a new CheckTextBinding, and the holder receives the adapter's onItemClicked
        // listener together with it.
        CheckTextBinding binding = (CheckTextBinding) InflateUtils.inflate(parent, 2131558556, parent, false, "inflate(...)");
        return new CachedWellViewHolder(binding, this.onItemClicked);
    }
}
