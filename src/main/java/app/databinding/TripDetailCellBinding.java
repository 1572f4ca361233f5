package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import W.j_2;

/**
 * One cell of the trip details table (recyclerview_trip_detail_cell). Nothing is bound: the
 * adapter sets the cell's text and background itself.
 */
public final class TripDetailCellBinding extends j_2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView textView;
    public long dirtyFlags;

    public TripDetailCellBinding(Object bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
