/*
 * Abstract binding for a screen that shows one RecyclerView inside a ConstraintLayout, with a
 * bindable item list and a click listener whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ItemClickListener;

public abstract class RecyclerBinding extends binding.BindingBase {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public ArrayList items;
    public ItemClickListener listener;

    public RecyclerBinding(Object pageRoot, View root, ConstraintLayout rootContainer, RecyclerView recyclerView) {
        super(0, root, pageRoot);
        // The View root goes to the base binding, while this field keeps the ConstraintLayout
        // passed separately.
        this.root = rootContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * The listener field holds what a subclass stores from this setter and from setItems below.
     */
    public abstract void setListener(ItemClickListener listener);

    public abstract void setItems(ArrayList items);
}
