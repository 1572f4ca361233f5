/*
 * Keeps the pull-to-refresh gesture from taking over sideways drags. Each touch-down records its x
 * position. Once a move has gone farther sideways than the touch slop, the layout declines to
 * intercept, so the child keeps the gesture. Every other event goes to SwipeRefreshLayout's own
 * interception.
 */
package com.belvilin.rigvision.util;

import O3.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ACustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public final int touchSlop;
    public float startX;

    public ACustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.g(context, "context");
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The slop is read once from ViewConfiguration, so the threshold is in pixels for this
        // display.
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (motionEvent.getAction() == 0) {
                MotionEvent obtain = MotionEvent.obtain(motionEvent);
                this.startX = obtain.getX();
                obtain.recycle();
            } else if (motionEvent.getAction() == 2) {
                float abs = Math.abs(motionEvent.getX() - this.startX);
                // Only sideways travel is checked. For example, with a slop of 16 px, a move 20 px
                // to the side returns false even if the finger also moved down.
                if (abs > this.touchSlop) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
