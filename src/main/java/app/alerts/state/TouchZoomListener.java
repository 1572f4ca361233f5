/*
 * Passes each touch event to a scale detector and a drag detector that share one ZoomState, and
 * lets the event through to the view only while the scale is exactly 1.
 */
package app.alerts.state;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class TouchZoomListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector dragDetector;
    public final ZoomState zoomState;

    public TouchZoomListener(ScaleGestureDetector scaleDetector, GestureDetector dragDetector,
                             ZoomState zoomState) {
        this.scaleDetector = scaleDetector;
        this.dragDetector = dragDetector;
        this.zoomState = zoomState;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
            view.performClick();
            // The scale detector runs before the return value is computed, so a scale change from
            // this event already decides whether the event is consumed.
            this.scaleDetector.onTouchEvent(event);
            this.dragDetector.onTouchEvent(event);
            // consume the touch only while zoomed in or out
            return !(zoomState.scale == 1.0f);
    }
}
