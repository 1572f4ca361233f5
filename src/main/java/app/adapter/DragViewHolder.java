/*
 * View holder for a scrolling alert grid cell. It keeps the cell's binding, its row and column
 * index, the scroll and drag listeners and a fragment reference, all fixed at construction.
 * DoubleTapTouchListener reads fragmentRef to reach the hosting ABoxesFragment.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlertScrollBaseBinding;
import app.recycler.RecyclerViewHolder;

import callbacks.FragmentRef;

public final class DragViewHolder extends RecyclerViewHolder {
    public final AlertScrollBaseBinding binding;
    public final int rowIndex;
    public final int columnIndex;
    public final ScrollSyncListener scrollHandler;
    public final DragDropListener dragListener;
    /**
     * Can be null, and DoubleTapTouchListener checks it before use.
     */
    public final FragmentRef fragmentRef;

    public DragViewHolder(AlertScrollBaseBinding binding, int rowIndex, int columnIndex, ScrollSyncListener scrollHandler,
                          DragDropListener dragListener, FragmentRef fragmentRef) {
        super(binding.getRoot());
        this.binding = binding;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.scrollHandler = scrollHandler;
        this.dragListener = dragListener;
        this.fragmentRef = fragmentRef;
    }
}
