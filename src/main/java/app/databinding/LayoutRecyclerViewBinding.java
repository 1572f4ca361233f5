package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.AlertItemAdapter;
import app.adapter.ItemClickListener;

/**
 * Binds a listener (bit 1) and an item list (bit 2) to the recycler view. The value 8 marks both
 * stale.
 */
public final class LayoutRecyclerViewBinding extends RecyclerBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    public CheckedItemForwarder itemClickHandler;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362220, 2);
        sparseIntArray.put(2131362792, 3);
        sparseIntArray.put(2131362771, 4);
    }

    public LayoutRecyclerViewBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, view, constraintLayout, recyclerView);
    }

    @Override
    public final void c() {
        long j;
        CheckedItemForwarder handler;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemClickListener itemClickListener = this.listener;
        ArrayList arrayList = this.items;
        // 11 is 1 + 2 + 8, so a change to either variable or a full refresh rebinds the list.
        long j2 = 11 & j;
        // With no listener, the handler passed on is null.
        if (j2 == 0 || itemClickListener == null) {
            handler = null;
        } else {
            // One handler is kept and only its listener is replaced, so an adapter built with it
            // sees the latest listener.
            handler = this.itemClickHandler;
            if (handler == null) {
                handler = new CheckedItemForwarder(0);
                this.itemClickHandler = handler;
            }
            handler.delegate = itemClickListener;
        }
        if (j2 != 0) {
            RecyclerView recyclerView = this.recyclerView;
            O3.i_2.g(recyclerView, "recyclerView");
            O3.i_2.g(arrayList, "wellNameRigNameCheckboxItems");
            O3.i_2.g(handler, "itemClicked");
            // The adapter is created only when none is attached. Later passes keep it and replace
            // only its items.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new AlertItemAdapter(handler));
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // An adapter of any other type attached to the view receives no items.
            if (adapter instanceof AlertItemAdapter) {
                AlertItemAdapter itemAdapter = (AlertItemAdapter) adapter;
                // The list itself is assigned, not a copy.
                itemAdapter.items = arrayList;
                itemAdapter.e();
            }
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        b(11);
        q();
    }

    @Override
    public final void setListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        b(3);
        q();
    }
}
