package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

/**
 * Written for the build (the binding class of view_dialog_spinner is missing from the sources):
 * the generated-style binding of the dialog spinner's merge layout, which has no bound
 * expressions. Views by tag index: 0 top divider, 1 title, 2 value, 3 drop-down icon, 4 bottom
 * divider.
 */
public final class ViewDialogSpinnerBinding extends BoxesCellBindingBase {

    public long mDirtyFlags;

    public ViewDialogSpinnerBinding(View[] views) {
        this(views, mapBindings(null, views, 5, null, null));
    }

    private ViewDialogSpinnerBinding(View[] views, Object[] bindings) {
        super(null, views[0], (ImageView) bindings[3], (MaterialDivider) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (MaterialDivider) bindings[4]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.label.setTag(null);
        this.description.setTag(null);
        this.footerDivider.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
