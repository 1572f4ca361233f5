/*
 * Binds the strip chart layout with no bound values. The constructor gets a ten-entry view array
 * from j_2.n, casts each entry to its view type, hands them to RalmeTixBinding and then clears the
 * tags. c() only clears the dirty bits, o() ignores every change notice, and k() sets bit 1, so
 * j() reports a pending pass until c() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.slider.RangeSlider;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.ARealtimeDataStatus;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler;

import W.j_2;

public final class RalmeTixBindingImpl extends RalmeTixBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // range_slider goes to index 9 and is the only view left out of the setTag(null) calls.
        sViewsWithIds.put(R.id.range_slider, 9);
    }

    public RalmeTixBindingImpl(View[] views) {
        this(views, j_2.n(views, 10, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private RalmeTixBindingImpl(View[] views, Object[] bindings) {
        // Binding index order is not argument order: index 8 is the axis, 0 is bg, 5 the start
        // label, 4 the end label, 3 the status view and 1 guideline3.
        super(null, views[0], (ARalmeTixAxisView) bindings[8], (Guideline) bindings[0], (ARalmeTixLabelView) bindings[5], (ARalmeTixLabelView) bindings[4], (Guideline) bindings[2], (FrameLayout) bindings[6], (ARealtimeDataStatus) bindings[3], (RangeSlider) bindings[9], (ARalmeTixTrackRecycler) bindings[7], (Guideline) bindings[1]);
        this.dirtyFlags = -1L;
        this.axis.setTag(null);
        this.bg.setTag(null);
        this.startLabel.setTag(null);
        this.endLabel.setTag(null);
        this.guideline2.setTag(null);
        this.chartFrame.setTag(null);
        this.realtimeStatus.setTag(null);
        this.trackRecycler.setTag(null);
        this.guideline3.setTag(null);
        v(views);
        k();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(Object object, int localFieldId, int fieldId) {
        return false;
    }
}
