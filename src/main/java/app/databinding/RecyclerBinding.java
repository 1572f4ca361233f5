package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ItemClickListener;

/**
 * Base for list layouts. Subclasses apply the items and click listener to the recycler through the
 * abstract setters.
 */
public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public ArrayList items;
    public ItemClickListener listener;

    public RecyclerBinding(Object pageRoot, View root, ConstraintLayout rootContainer, RecyclerView recyclerView) {
        super(pageRoot, root, 0);
        this.root = rootContainer;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(ItemClickListener listener);

    public abstract void setItems(ArrayList items);

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
