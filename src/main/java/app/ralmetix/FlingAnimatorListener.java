/*
 * Runs a fling as a per-frame animation. On each animator tick it advances the axis view's
 * Scroller, turns the Scroller's current Y pixel into a depth or a Duration depending on the
 * owning chart's mode, and asks the owner to scroll relative to the range saved on the touch
 * listener when the fling began. When the Scroller is already finished, or the owner's scroll call
 * returns false, the owner is set to IDLE and the animator is cancelled. The touch listener's
 * flingStartDepthRange or flingStartDateRange must be set before the animator starts ticking in
 * the matching mode.
 */
package app.ralmetix;

import android.animation.ValueAnimator;
import android.util.Range;
import android.widget.Scroller;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView;

import java.time.Duration;

public final class FlingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ARalmeTixAxisView axisView;
    /**
     * The animator that onAnimationUpdate cancels when the fling ends; it is this field that is
     * cancelled, not the animator passed in to the update call.
     */
    public final ValueAnimator animator;
    /**
     * Touch listener holding the ranges captured at fling start; this class only reads them.
     */
    public final RalmeTixTouchListener state;

    public FlingAnimatorListener(ARalmeTixAxisView aRalmeTixAxisView, ValueAnimator valueAnimator, RalmeTixTouchListener ralmeTixTouchListener) {
        this.axisView = aRalmeTixAxisView;
        this.animator = valueAnimator;
        this.state = ralmeTixTouchListener;
    }

    // steps the fling scroller each frame and scrolls the chart until the fling ends
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        double depthAtPixel;
        ARalmeTixAxisView aRalmeTixAxisView = this.axisView;
        O3.i_2.g(aRalmeTixAxisView, "this$0");
        RalmeTixTouchListener ralmeTixTouchListener = this.state;
        O3.i_2.g(ralmeTixTouchListener, "this$1");
        O3.i_2.g(valueAnimator, "it");
        // The Scroller's position decides the scroll; the animator's own animated value is never
        // read, so the animator only supplies frame ticks.
        Scroller scroller = aRalmeTixAxisView.getScroller();
        ValueAnimator flingAnimator = this.animator;
        // Checked before computeScrollOffset, so a fling that has already ended goes idle without
        // taking one more scroll step.
        if (scroller.isFinished()) {
            ARalmeTixView aRalmeTixView = aRalmeTixAxisView.fOwner;
            if (aRalmeTixView != null) {
                aRalmeTixView.setState(RalmeTixState.IDLE);
                flingAnimator.cancel();
                return;
            } else {
                O3.i_2.n("fOwner");
                throw null;
            }
        }
        // computeScrollOffset moves the Scroller's current position forward to the present time;
        // without it getCurrY would keep returning the previous frame's value.
        scroller.computeScrollOffset();
        ARalmeTixView aRalmeTixView2 = aRalmeTixAxisView.fOwner;
        if (aRalmeTixView2 == null) {
            O3.i_2.n("fOwner");
            throw null;
        }
        // Both branches pass the range saved at fling start, so each frame's new range comes from
        // that fixed base and the Scroller's current Y, not from the previous frame's range.
        if (aRalmeTixView2.isDepthMode()) {
            depthAtPixel = aRalmeTixAxisView.depthAtPixel(scroller.getCurrY());
            ARalmeTixView aRalmeTixView3 = aRalmeTixAxisView.fOwner;
            if (aRalmeTixView3 == null) {
                O3.i_2.n("fOwner");
                throw null;
            }
            Range fFlingDepthRange = ralmeTixTouchListener.flingStartDepthRange;
            if (fFlingDepthRange != null) {
                // A true result means the scroll was applied, so the animator is left running for
                // the next frame.
                if (aRalmeTixView3.scrollDepthRange(depthAtPixel, fFlingDepthRange)) {
                    return;
                }
            } else {
                O3.i_2.n("fFlingDepthRange");
                throw null;
            }
        } else {
            Duration durationAtPixel = aRalmeTixAxisView.durationAtPixel(scroller.getCurrY());
            ARalmeTixView aRalmeTixView4 = aRalmeTixAxisView.fOwner;
            if (aRalmeTixView4 == null) {
                O3.i_2.n("fOwner");
                throw null;
            }
            Range fFlingDateRange = ralmeTixTouchListener.flingStartDateRange;
            if (fFlingDateRange == null) {
                O3.i_2.n("fFlingDateRange");
                throw null;
            }
            if (aRalmeTixView4.scrollDateRange(durationAtPixel, fFlingDateRange)) {
                return;
            }
        }
        // Reached only when the owner's scroll call returns false; forceFinished makes the
        // Scroller report finished, so any further tick takes the idle path at the top.
        scroller.forceFinished(true);
        ARalmeTixView aRalmeTixView5 = aRalmeTixAxisView.fOwner;
        if (aRalmeTixView5 != null) {
            aRalmeTixView5.setState(RalmeTixState.IDLE);
            flingAnimator.cancel();
        } else {
            O3.i_2.n("fOwner");
            throw null;
        }
    }
}
