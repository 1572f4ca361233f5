/*
 * Interprets taps, drags and flings on the axis view. onDown stops any running fling and resets
 * the scroll direction. It decides whether QuickView is active from where the touch lands, and
 * hit-tests well notes when the touch falls inside the chart rect. onScroll fixes the direction
 * from the first step: vertical drags either move the QuickView marker or scroll the visible
 * range, and horizontal drags turn QuickView off. onFling records the start ranges and drives the
 * view's scroller together with flingAnimator. onSingleTapUp places or clears the QuickView
 * marker.
 */
package app.ralmetix;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.util.Range;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvilin.rigvision.data.AQuickViewTimeData;
import com.belvilin.rigvision.data.AWellNote;
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.List;

import app.animation.FlingAnimatorEndListener;
import app.time.TimeUtil;
import app.util.ComparableUtil;
import com.belvilin.rigvision.data.local.ALocalTimeRecord;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * {@link GestureDetector.OnGestureListener} for handling touch interactions on the {@link ARalmeTixAxisView}
 * <p>
 * {@link #axisView} is the view on which touch interactions take place.
 */
public final class RalmeTixTouchListener
        extends GestureDetector.SimpleOnGestureListener
{
    @NonNull
    public final ARalmeTixAxisView axisView;

    // Gesture state tracking

    /**
     * The state of the gesture during {@link #onScroll(MotionEvent, MotionEvent, float, float)}
     */
    public boolean scrollStarted = true;
    /**
     * Keeps track of if the user is scrolling horizontally (<code>false</code>) or vertically
     * (<code>true</code>), which determines which gesture should be active
     */
    public boolean scrollVertical;
    /**
     * The depth axis range at the start of a fling gesture
     */
    public Range<Double> flingStartDepthRange;
    /**
     * The date axis range at the start of a fling gesture
     */
    public Range<OffsetDateTime> flingStartDateRange;

    /**
     * Used to animate a fling gesture
     */
    public final ValueAnimator flingAnimator;

    /**
     * Both animator listeners are attached once, here. The update listener receives this instance,
     * whose fling start ranges onFling fills just before it starts the animator.
     */
    public RalmeTixTouchListener(@NonNull ARalmeTixAxisView aRalmeTixAxisView)
    {
        axisView = aRalmeTixAxisView;
        // The animator runs from 0 to 1; each fling restarts it from the beginning.
        flingAnimator = ValueAnimator.ofFloat(0f, 1f);

        var listener = new FlingAnimatorListener(aRalmeTixAxisView, flingAnimator, this);
        flingAnimator.addUpdateListener(listener);

        var endListener = new FlingAnimatorEndListener(aRalmeTixAxisView, flingAnimator);
        flingAnimator.addListener(endListener);
    }

    /**
     * Notified when a tap occurs with the down {@link MotionEvent} that triggered it. This will be
     * triggered immediately for every down event. All other events should be preceded by this.
     *
     * @param ev The down motion event.
     */
    @Override
    public boolean onDown(@NonNull MotionEvent ev)
    {
        // A new touch stops a fling on both the scroller and the animator, so the axis freezes
        // under the finger. Resetting scrollStarted lets the next onScroll pick the direction
        // afresh.
        axisView.getScroller().forceFinished(true);
        flingAnimator.cancel();
        scrollStarted = false;

        if (axisView.getFQuickViewActivated()) {
            // an interaction that starts while QuickView is active keeps it active
            axisView.setFQuickViewActivated(true);
        } else {
            float startX = ev.getX();
            float startY = ev.getY();

            // A touch that starts with QuickView off turns it on only when it lands beyond the
            // track guideline.
            boolean inRange = axisView.isBeyondTrackGuideline(startX);
            axisView.setFQuickViewActivated(inRange);
        }

        float touchX = ev.getX();
        float touchY = ev.getY();
        RectF chartRect = axisView.getChartRect();

        // Inside the chart rect, this looks for a note in a band around the touch. The branch
        // always ends with QuickView off, overriding the choice made above.
        if (touchX > chartRect.left && touchX < chartRect.right) {
            float touchRadius = touchY;
            List<AWellNote> notes = (List<AWellNote>) axisView.getFOwner().getFRalmeTixViewModel()
                    .bucketRequests
                    .getValue();

            boolean isDepthTimeMode = axisView.getFOwner().isDepthTimeMode();
            boolean depthTime = isDepthTimeMode || axisView.getFOwner().isTimeMode();

            Range<OffsetDateTime> dr = new Range<>(
                    axisView.getFOwner().getDateRange().getValue().getLower(),
                    axisView.getFOwner().getDateRange().getValue().getUpper()
            );

            Range<Double> depthRange = new Range<>(
                    axisView.getFOwner().getDepthRange().getValue().getLower(),
                    axisView.getFOwner().getDepthRange().getValue().getUpper()
            );

            // The band is measured in seconds in time modes and in depth units otherwise. For
            // example, a 2-hour date range gives 7200.
            float range = depthTime
                    ? (float) (Duration.between(dr.getLower(), dr.getUpper()).toMillis() / 1000f)
                    : (float) (depthRange.getUpper() - depthRange.getLower());

            // In time modes positions are seconds counted from the lower date bound.
            float start = depthTime
                    ? 0f
                    : depthRange.getLower().floatValue();

            // Pixels per unit: a 720 px chart over 7200 s gives 0.1 px per second.
            float scale = chartRect.height() / range;
            // The chart width minus the default margin on both sides.
            float visibleRange = chartRect.width() - 2 * axisView.getFOwner().getDefaultMargin().getValue();

            float maxSelectWidth = visibleRange * 0.9f;
            // 90% of that width is converted to axis units. With a 400 px width and a 20 px
            // margin, the visible range is 360 and maxSelectWidth is 324, so at 0.1 px/s
            // noteRadius is 3240 s.
            float noteRadius = maxSelectWidth / scale;
            // The band ends at the touch's own position and reaches noteRadius above it. With
            // touchY 360 the touch position is 3600 s, so the band is 360 to 3600 s.
            float radiusTop = start + (touchRadius / scale) - noteRadius;
            float radiusBottom = radiusTop + noteRadius;

            // Cleared first so that a touch matching no note leaves nothing pressed.
            axisView.setPressedNote(null);

            for (AWellNote n : notes) {
                // Only notes inside the visible date or depth range are considered; both bounds
                // are inclusive.
                boolean xMatches = depthTime
                        ? n.getTime().compareTo(dr.getLower()) >= 0
                        && n.getTime().compareTo(dr.getUpper()) <= 0
                        : n.getDepth() >= depthRange.getLower()
                        && n.getDepth() <= depthRange.getUpper();

                if (xMatches) {

                    double notePosition = depthTime
                            ? Duration.between(dr.getLower(), n.getTime()).toMillis() / 1000.0
                            : n.getDepth();
                    if (radiusTop <= notePosition && notePosition <= radiusBottom) {
                        axisView.setPressedNote(n);
                        // The first matching note in list order wins.
                        break;
                    }
                }
            }
            axisView.setFQuickViewActivated(false);
        }

        axisView.invalidate();
        // The detector reports this value as its result for the down event.
        return axisView.getShouldHandleOnDown();
    }

    @Override
    public boolean onFling(@Nullable MotionEvent ev1, @Nullable MotionEvent ev2, float velocityX, float velocityY)
    {
        boolean handled = false;

        // Flings are ignored while QuickView is active, or when either event is missing.
        if (!axisView.getFQuickViewActivated() && ev1 != null && ev2 != null) {
            handled = super.onFling(ev1, ev2, velocityX, velocityY);
            axisView.getFOwner().setState(RalmeTixState.FLINGING);
            axisView.getFOwner().clearQuickView();

            // Only a vertical fling is animated. A horizontal one still sets the flinging state
            // and clears QuickView.
            if (scrollVertical) {
                // remember the ranges the fling animation starts from
                flingStartDateRange = axisView.getFOwner().getDateRange().getValue();
                flingStartDepthRange = axisView.getFOwner().getDepthRange().getValue();
                // The scroller starts at 0 with no vertical bounds, so its position is an offset
                // from the ranges saved above. Negating the velocity makes that offset run
                // opposite to the finger, matching the sign of onScroll's distance.
                axisView.getScroller().fling(0, 0, 0, -(int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                flingAnimator.start();
            }
        }

        return handled;
    }

    @Override
    public boolean onScroll(MotionEvent ev1, @Nullable MotionEvent ev2, float distanceX, float distanceY)
    {
        // the second event may be null
        if (ev2 == null) {
            return false;
        }

        // The scrolling state is set on every call, including horizontal steps.
        axisView.getFOwner().setState(RalmeTixState.SCROLLING);

        float dx = Math.abs(distanceX);
        float dy = Math.abs(distanceY);

        // the dominant direction of the first scroll step determines the gesture type:
        // vertical   --> QuickView or scrolling
        // horizontal --> QuickView is turned off
        if (!scrollStarted) {
            // The direction is fixed once per gesture; equal dx and dy count as horizontal.
            scrollStarted = true;
            scrollVertical = dy > dx;

            // keep the parents from intercepting a vertical scroll gesture
            if (scrollVertical) {
                axisView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        if (scrollVertical) {
            if (axisView.getFQuickViewActivated()) {
                if (axisView.getFOwner().isTimeMode() || axisView.getFOwner().isDepthTimeMode()) {
                    // Only the reported epoch time is clamped to the visible range. The offset
                    // from the lower bound and the record lookup use the unclamped tapTime.
                    Range<OffsetDateTime> dr = axisView.getFOwner().getDateRange().getValue();
                    OffsetDateTime lower = dr.getLower();
                    OffsetDateTime upper = dr.getUpper();
                    OffsetDateTime tapTime = axisView.timeAtY(ev2.getY());
                    Duration duration = Duration.between(lower, tapTime);
                    MutableStateFlow<AQuickViewTimeData> currentQuickViewTime = axisView.getFOwner().getQuickViewTime();

                    OffsetDateTime constrainedTime = ComparableUtil.min(tapTime, upper);
                    constrainedTime = ComparableUtil.max(constrainedTime, lower);
                    ALocalTimeRecord recordNo = axisView.getFOwner().findTimeRecord(tapTime);

                    // copy keeps every other field of the current QuickView value and replaces the
                    // time, offset and record.
                    var data = currentQuickViewTime.getValue()
                            .copy(TimeUtil.toEpochMillis(constrainedTime),
                                    duration.toMillis(),
                                    recordNo);
                    currentQuickViewTime.setValue(data);
                } else if (axisView.getFOwner().isDepthMode()) {
                    var currentQuickViewDepth = axisView.getFOwner().getQuickViewDepth();

                    // The depth under the finger is clamped into the visible depth range, so the
                    // marker cannot leave the axis.
                    Double newQuickViewDepth = axisView.depthAtY(ev2.getY());
                    newQuickViewDepth = Math.min(newQuickViewDepth, axisView.getFOwner().getDepthRange().getValue().getUpper());
                    newQuickViewDepth = Math.max(newQuickViewDepth, axisView.getFOwner().getDepthRange().getValue().getLower());
                    currentQuickViewDepth.setValue(newQuickViewDepth);
                }
            } else {
                // A plain vertical scroll drops any QuickView marker before moving the range.
                axisView.getFOwner().clearQuickView();
                // get a local immutable copy of the V-range ivar
                if (axisView.getFOwner().isTimeMode() || axisView.getFOwner().isDepthTimeMode()) {

                    // The cast truncates fractional pixels, so a step of 12.7 px scrolls by the
                    // duration of 12 px.
                    Duration delta = axisView.durationAtPixel((int) distanceY);

                    axisView.getFOwner().scrollDateRange(delta, axisView.getFOwner().getDateRange().getValue());
                } else if (axisView.getFOwner().isDepthMode()) {
                    Double delta = axisView.depthAtPixel((int) distanceY);

                    axisView.getFOwner().scrollDepthRange(delta, axisView.getFOwner().getDepthRange().getValue());
                }
            }
        } else { // Horizontal/scrubbing
            // Each horizontal step keeps QuickView off for the rest of the gesture.
            axisView.setFQuickViewActivated(false);
        }

        // Only vertical gestures report the scroll as handled.
        return scrollVertical;
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent ev)
    {
        float x = ev.getX();
        float y = ev.getY();

        // A tap inside the chart rect, or one that is not beyond the guideline, clears QuickView.
        // Any other tap places the marker at the tapped time or depth, without clamping it to the
        // visible range.
        if (!axisView.isBeyondTrackGuideline(x)
                || (x > axisView.getChartRect().left && x < axisView.getChartRect().right)) {
            axisView.setFQuickViewActivated(false);
            axisView.getFOwner().clearQuickView();
        } else if (axisView.getFOwner().isTimeMode() || axisView.getFOwner().isDepthTimeMode()) {

            OffsetDateTime clickTime = axisView.timeAtY(ev.getY());
            Duration delta = Duration.between(
                    axisView.getFOwner().getDateRange().getValue().getLower(),
                    clickTime);
            MutableStateFlow<AQuickViewTimeData> quickViewTime = axisView.getFOwner().getQuickViewTime();
            ALocalTimeRecord recNo = axisView.getFOwner().findTimeRecord(clickTime);

            // As in onScroll, copy keeps the other QuickView fields and replaces the time, offset
            // and record.
            var data = axisView.getFOwner().getQuickViewTime().getValue()
                    .copy(TimeUtil.toEpochMillis(clickTime),
                            delta.toMillis(),
                            recNo);
            quickViewTime.setValue(data);
        } else {
            var quickViewDepth = axisView.getFOwner().getQuickViewDepth();
            Double clickDepth = axisView.depthAtY(ev.getY());

            quickViewDepth.setValue(clickDepth);
        }

        return super.onSingleTapUp(ev);
    }
}
