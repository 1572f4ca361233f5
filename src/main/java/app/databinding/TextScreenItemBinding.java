/*
 * Binds a row of six text views that has no bound expressions; the views are passed straight up to
 * ToggleRowBinding. executeBindings only clears the dirty word, invalidateAll sets it to 1 and
 * asks for a rebind, and onFieldChange always answers false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextScreenItemBinding extends ToggleRowBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Holds the Java default of 0 until invalidateAll sets 1. executeBindings brings it back to 0,
     * which is all that hasPendingBindings checks.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362217, 1);
        VIEW_IDS.put(2131362218, 2);
        VIEW_IDS.put(2131362178, 3);
        VIEW_IDS.put(2131362176, 4);
        VIEW_IDS.put(2131362179, 5);
        VIEW_IDS.put(2131362177, 6);
    }

    public TextScreenItemBinding(Object bindingComponent, View root, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, textView1, textView2, textView3, textView4, textView5, textView6);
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
        return false;
    }
}
