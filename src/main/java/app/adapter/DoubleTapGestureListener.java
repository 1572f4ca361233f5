/*
 * Reports every double tap as handled, so a GestureDetector using it returns true from
 * onTouchEvent when a double tap happens.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    public DoubleTapGestureListener() {
    }
}
