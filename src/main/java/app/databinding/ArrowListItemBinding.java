/*
 * Binds a two-view row that has no bound expressions. The constructor turns the roots into a
 * two-slot bindings array, passes slots 0 and 1 up as the content and footer views, and then marks
 * the binding dirty. executeBindings only clears that mark, and onFieldChange reports every change
 * as unhandled.
 */
package app.databinding;

import android.view.View;

import binding.ViewBinding;

public final class ArrowListItemBinding extends TwoViewBinding2 {
    public long mDirtyFlags;

    public ArrowListItemBinding(View[] roots) {
        this(roots, ViewBinding.mapBindings(roots, 2, null));
    }

    private ArrowListItemBinding(View[] roots, Object[] bindings) {
        super(null, roots[0], (View) bindings[0], (View) bindings[1]);
        // -1 sets every bit, but invalidateAll at the end of this constructor replaces it with 1.
        this.mDirtyFlags = -1;
        this.contentView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
