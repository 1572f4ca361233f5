package common;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;

import java.util.ArrayList;

/** The alert editor's target-list binding adapter (listbinding.ListBindingAdapters) under another name. */
public final class ListBindings {
    private ListBindings() {
    }

    public static void setItems(RecyclerView view, ArrayList items, ItemClickListener listener) {
        listbinding.ListBindingAdapters.setItems(view, items, listener);
    }
}
