package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands every touch on a view to a gesture detector and reports the touch as handled when the
 * detector recognised a gesture. One class serves several views, told apart by kind; every kind
 * behaves the same.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final int kind;

    public GestureTouchListener(GestureDetector gestureDetector, int kind) {
        this.gestureDetector = gestureDetector;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }
}
