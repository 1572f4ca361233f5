/*
 * Concrete scroll binding with nothing to bind: o() returns false for every change. dirtyFlags is
 * set to 1 by k() and cleared by c(), and j() reports true only while it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class AlertScrollBinding extends AlertScrollBaseBinding {

    public long dirtyFlags;

    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Pairs a single view id with binding index 1.
        sViewsWithIds.put(2131361955, 1);
    }

    public AlertScrollBinding(Object bindingComponent, View root,
                              LinearLayout linearLayout, ScrollView scrollView) {
        super(bindingComponent, root, linearLayout, scrollView);
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(Object observable, int localFieldId, int fieldId) {
        return false;
    }
}
