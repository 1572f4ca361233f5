package listbinding;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlertTargetAdapter;
import app.adapter.ItemClickListener;

import java.util.ArrayList;

/**
 * The app's binding adapter for the alert editor's target list: the first pass gives the list an
 * AlertTargetAdapter with the click listener; every pass hands it the current targets.
 */
public final class ListBindingAdapters {
    private ListBindingAdapters() {
    }

    public static void setItems(RecyclerView view, ArrayList items, ItemClickListener listener) {
        if (view.getAdapter() == null) {
            view.setAdapter(new AlertTargetAdapter(listener));
        }
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter instanceof AlertTargetAdapter && items != null) {
            ((AlertTargetAdapter) adapter).items = items;
            adapter.notifyDataSetChanged();
        }
    }
}
