/*
 * Abstract base for a layout that combines a quick view, its indicators, a track graph view, a
 * text view, a linear layout and a guideline. The constructor only stores each one in a final
 * field and passes 0, the root view and the object argument to W.j_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixQuickView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixQuickViewIndicators;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView;

public abstract class RalmeTixBaseBinding extends W.j_2 {

    public final LinearLayout linearLayout;

    public final Guideline guideline;

    public final ARalmeTixQuickView quickView;

    public final ARalmeTixQuickViewIndicators quickViewIndicators;

    public final ARalmeTixTrackGraphView trackGraphView;

    public final TextView textView;

    /**
     * RalmeTixBinding2 fills these parameters from binding slots 2, 0, 3, 4, 1 and 5, so the
     * parameter order here must match that call.
     */
    public RalmeTixBaseBinding(Object obj, View view, LinearLayout linearLayout, Guideline guideline, ARalmeTixQuickView aRalmeTixQuickView, ARalmeTixQuickViewIndicators aRalmeTixQuickViewIndicators, ARalmeTixTrackGraphView aRalmeTixTrackGraphView, TextView textView) {
        super(0, view, obj);
        this.linearLayout = linearLayout;
        this.guideline = guideline;
        this.quickView = aRalmeTixQuickView;
        this.quickViewIndicators = aRalmeTixQuickViewIndicators;
        this.trackGraphView = aRalmeTixTrackGraphView;
        this.textView = textView;
    }
}
