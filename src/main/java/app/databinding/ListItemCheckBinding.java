/*
 * Binds a checkbox row whose views carry no bound expressions. executeBindings only clears the
 * dirty word, invalidateAll sets it to 1 and asks for a rebind, and onFieldChange always answers
 * false because nothing is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public final class ListItemCheckBinding extends CheckableTextBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Stays at the Java default of 0, so hasPendingBindings is false, until invalidateAll sets 1.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362220, 1);
        VIEW_IDS.put(2131362743, 2);
        VIEW_IDS.put(2131362778, 3);
        VIEW_IDS.put(2131361990, 4);
    }

    public ListItemCheckBinding(Object bindingComponent, View root, CheckBox checkBox, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, checkBox, titleView, subtitleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Returns false for every slot and field, so no change ever marks this binding dirty.
        return false;
    }
}
