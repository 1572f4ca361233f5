package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.slider.RangeSlider;
import com.belvilin.rigvision.ui.ARealtimeDataStatus;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler;

import W.j_2;

/**
 * Holds the strip-chart views only and declares no view model or other variable field.
 */
public abstract class RalmeTixBinding extends j_2 {
    public final ARalmeTixAxisView axis;
    public final Guideline bg;
    public final FrameLayout chartFrame;
    public final ARalmeTixLabelView endLabel;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final RangeSlider rangeSlider;
    public final ARealtimeDataStatus realtimeStatus;
    /** The chart header (realtimeStatus), as the strip chart screen reads it. */
    public final ARealtimeDataStatus header;
    public final ARalmeTixLabelView startLabel;
    public final ARalmeTixTrackRecycler trackRecycler;

    /**
     * Argument order differs from field order: startLabel and endLabel come right after bg, and
     * guideline3 comes last. RalmeTixBindingImpl passes them by binding index in exactly this
     * order.
     */
    public RalmeTixBinding(Object obj, View view, ARalmeTixAxisView axisView, Guideline bg, ARalmeTixLabelView startLabel, ARalmeTixLabelView endLabel, Guideline guideline2, FrameLayout chartFrame, ARealtimeDataStatus realtimeStatus, RangeSlider rangeSlider, ARalmeTixTrackRecycler trackRecycler, Guideline guideline3) {
        super(0, view, obj);
        this.axis = axisView;
        this.bg = bg;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.guideline2 = guideline2;
        this.chartFrame = chartFrame;
        this.realtimeStatus = realtimeStatus;
        this.header = realtimeStatus;
        this.rangeSlider = rangeSlider;
        this.trackRecycler = trackRecycler;
        this.guideline3 = guideline3;
    }
}
