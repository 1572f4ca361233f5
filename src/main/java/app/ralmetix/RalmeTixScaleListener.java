/*
 * Turns a vertical pinch on the axis view into a zoom of the owner's visible date range or depth
 * range, anchored on the value under the pinch focus. onScaleBegin takes a snapshot of the finger
 * span in pixels, the visible duration or depth span, and the date or depth under the focus.
 * onScale multiplies that snapshot by start span over current span, clamps it to the owner's
 * minimum and maximum, and rebuilds the range around the saved focus value. onScaleBegin must run
 * before onScale, which reads the fields it fills. Both return false without changes while
 * QuickView is active.
 */
package app.ralmetix;

import android.util.Range;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView;

import java.time.Duration;
import java.time.OffsetDateTime;

/**
 * {@link ScaleGestureDetector.OnScaleGestureListener} for handling pinch gestures on {@link ARalmeTixAxisView}
 * <p>
 * {@link #axisView} is the view on which the gesture is being detected.
 */
public final class RalmeTixScaleListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
    public final ARalmeTixAxisView axisView;

    /**
     * Visible duration and the date under the focus at pinch start; they are set only in time and
     * depth-time modes.
     */
    public Duration fBeginDuration;
    /**
     * Depth span and focus depth at pinch start; the long casts in onScaleBegin truncate both to
     * whole units.
     */
    public long beginDepthSpan;
    public OffsetDateTime fBeginFocusDate;
    public long beginFocusDepth;
    /**
     * Vertical finger distance in pixels at pinch start; it is the numerator of the zoom factor in
     * onScale.
     */
    public float spanAtStart;

    public RalmeTixScaleListener(@NonNull ARalmeTixAxisView aRalmeTixAxisView)
    {
        axisView = aRalmeTixAxisView;
    }

    @Override
    public boolean onScaleBegin(@NonNull ScaleGestureDetector detector)
    {
        // While QuickView is active the pinch is declined. Otherwise QuickView is cleared and the
        // owner is marked as scaling before the snapshot is taken.
        if (axisView.getFQuickViewActivated()) {
            return false;
        } else {
            axisView.getFOwner().clearQuickView();
            axisView.getFOwner().setState(RalmeTixState.SCALING);
        }

        spanAtStart = detector.getCurrentSpanY();

        if (axisView.getFOwner().isTimeMode() || axisView.getFOwner().isDepthTimeMode()) {
            Range<OffsetDateTime> dr = axisView.getFOwner().getDateRange().getValue();
            fBeginDuration = Duration.between(dr.getLower(), dr.getUpper());

            // The focus is measured from the top padding, so pixel 0 is the top of the plot; the
            // date there is lower bound plus the duration covered by that many pixels.
            fBeginFocusDate = dr.getLower().plus(
                    axisView.durationAtPixel((int) (detector.getFocusY() - axisView.getPaddingTop()))
            );
        } else if (axisView.getFOwner().isDepthMode()) {
            Range<Double> depthRange = axisView.getFOwner().getDepthRange().getValue();

            Double endDepth = depthRange.getUpper();
            Double startDepth = depthRange.getLower();

            beginDepthSpan = (long) (endDepth - startDepth); // converting Double to long
            // Same anchoring as in time mode: lower depth plus the depth covered by the focus
            // offset, truncated to a long.
            beginFocusDepth = (long) (startDepth + axisView.depthAtPixel((int) (detector.getFocusY() - axisView.getPaddingTop())));
        }

        return true;
    }

    @Override
    public boolean onScale(@NonNull ScaleGestureDetector detector)
    {
        if (axisView.getFQuickViewActivated()) {
            return false;
        }


        if (axisView.getFOwner().isTimeMode() || axisView.getFOwner().isDepthTimeMode()) {

            // Spreading the fingers zooms in: a start span of 200 px and a current span of 400 px
            // give 0.5, so a 2-hour range becomes 1 hour before clamping.
            float dragFactor = spanAtStart / detector.getCurrentSpanY();
            long prospectiveSpanNanosec = (long) (fBeginDuration.toNanos() * dragFactor); // converting Duration to long nanoseconds

            Duration minSpan = axisView.getFOwner().getMinVisibleDuration().getValue();
            Duration maxSpan = axisView.getFOwner().getMaxVisibleDuration().getValue();

            long minSpanNanosec = minSpan.toNanos();
            long maxSpanNanosec = maxSpan.toNanos();

            // now need to constrain the new span to be between min and max, a 3-way min/max:
            long finalSpanNanosec = Math.min(Math.max(prospectiveSpanNanosec, minSpanNanosec), maxSpanNanosec);


            // The focus's current fraction of the content height positions fBeginFocusDate in the
            // new range. With a final span of 60 min and a fraction of 0.5, the start is focus
            // minus 30 min and the end is focus plus 30 min.
            float fractionDownScreen = (detector.getFocusY() - axisView.getPaddingTop())
                    / (axisView.getHeight() - axisView.getPaddingTop() - axisView.getPaddingBottom());

            // the fBeginFocusDate is the time under the focus Y at Begin time, so just set the range from that
            OffsetDateTime newStartTime = fBeginFocusDate.minusNanos(
                    (long) (finalSpanNanosec * fractionDownScreen)); // cast back to long

            OffsetDateTime newEndTime = newStartTime.plusNanos(finalSpanNanosec);

            axisView.getFOwner().setDateRangeValues(newStartTime, newEndTime, true);

        } else if (axisView.getFOwner().isDepthMode()) {
            // Same zoom factor as in time mode, applied to the depth span captured at begin.
            float dragFactor = spanAtStart / detector.getCurrentSpanY();

            long prospectiveSpan = (long) (dragFactor * beginDepthSpan);
            long minSpan = axisView.getFOwner().getMinVisibleDepthSpan().getValue();
            long maxSpan = axisView.getFOwner().getMaxVisibleDepthSpan().getValue();

            // The span is clamped to the owner's limits: a prospective 50 with a minimum of 100
            // gives 100, and a maximum below the prospective value caps it.
            long finalSpan = Math.min(Math.max(prospectiveSpan, minSpan), maxSpan);

            float fractionDownScreen = (detector.getFocusY() - axisView.getPaddingTop())
                    / (axisView.getHeight() - axisView.getPaddingTop() - axisView.getPaddingBottom());


            // just set the new Depth Range
            double newStartDepth = beginFocusDepth - fractionDownScreen * finalSpan;
            double newEndDepth = newStartDepth + finalSpan;

            axisView.getFOwner().setDepthRange(newStartDepth, newEndDepth, true);
        }

        return true;
    }
}
