/*
 * Shows each element of items as a row with one shared image and the element's text.
 * onCreateViewHolder inflates an ImageTextBinding2 row into a ClickableItemViewHolder that carries
 * the adapter's callback. onBindViewHolder fills that row and sets its click handler.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.ImageTextBinding2;
import app.recycler.RecyclerAdapter;
import app.recycler.RecyclerViewHolder;
import app.util.InflateUtils;

import java.util.ArrayList;

public final class ImageTextAdapter extends RecyclerAdapter {
    public final int imageRes;
    public final ItemCallback clickListener;
    public ArrayList items;

    public ImageTextAdapter(int imageRes, ItemCallback clickListener) {
        this.imageRes = imageRes;
        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        ClickableItemViewHolder holder = (ClickableItemViewHolder) viewHolder;
        Object item = this.items.get(position);
        ImageTextBinding2 binding = holder.binding;
        // Every row shows the same image resource, the one given to the constructor.
        binding.imageView.setImageResource(this.imageRes);
        TextView textView = binding.textView;
        // String.valueOf turns any element into text, so a null element displays as "null".
        String item2 = String.valueOf(item);
        textView.setText(item2);
        View root = binding.root;
        // The handler is rebuilt on each bind with the current holder and element.
        ClickHandler handler = new ClickHandler(3, holder, item);
        root.setOnClickListener(handler);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBinding2 binding = (ImageTextBinding2) InflateUtils.inflate(parent, 2131558563, parent, false, "inflate(...)");
        return new ClickableItemViewHolder(binding, this.clickListener);
    }
}
