/*
 * Concrete RalmeTix binding built from an array of root views. The public constructor gets a
 * six-slot bindings array from W.j_2.n. The private constructor casts each slot to its view type,
 * clears the tag on each view, passes the root views to v and calls k. No variables are bound, so
 * c only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixQuickView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixQuickViewIndicators;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView;

public final class RalmeTixBinding2 extends RalmeTixBaseBinding {

    public long mDirtyFlags;

    public RalmeTixBinding2(View[] views) {
        this(views, W.j_2.n(views, 6, null));
    }

    // Receives the views looked up once from the layout and hands them to the base class.
    private RalmeTixBinding2(View[] views, Object[] bindings) {
        // views[0] is the root view; each slot index must match the view's real type, or the cast
        // fails with ClassCastException.
        super(null, views[0], (LinearLayout) bindings[2], (Guideline) bindings[0], (ARalmeTixQuickView) bindings[3], (ARalmeTixQuickViewIndicators) bindings[4], (ARalmeTixTrackGraphView) bindings[1], (TextView) bindings[5]);
        // All bits are set here, and the k call at the end of the constructor then replaces them
        // with 1.
        this.mDirtyFlags = -1L;
        this.linearLayout.setTag(null);
        this.guideline.setTag(null);
        this.quickView.setTag(null);
        this.quickViewIndicators.setTag(null);
        this.trackGraphView.setTag(null);
        this.textView.setTag(null);
        v(views);
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
