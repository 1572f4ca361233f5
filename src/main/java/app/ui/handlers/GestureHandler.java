/*
 * Gesture listener shared by two views, chosen by mode. In mode 0, for AToolface, onDown claims
 * the gesture. onSingleTapUp then maps the tap's distance from the centre to a ring, shows that
 * reading in a popup near the finger and stores the selection. Mode 1 pans the view held by
 * ZoomState on scroll, and other modes use the default behaviour.
 */
package app.ui.handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.alerts.state.ZoomState;
import com.belvilin.rigvision.data.AQuickDataViewRecord;
import com.belvilin.rigvision.ui.AToolface;

public final class GestureHandler
extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final Object target;
    
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                boolean bl = false;
                int n;
                O3.i_2.g(motionEvent, "e");
                float f = motionEvent.getX();
                float f2 = motionEvent.getY();
                // Read only for its side effect of initialising AToolface.
                int classInitFlag = AToolface.classInitFlag;
                AToolface aToolface = (AToolface)this.target;
                float f3 = aToolface.getWidth() / 2.0f;
                // Ring width is the radius left after the inner circle and the label band, split
                // evenly across gridSections. For example, width 400, innerRadius 40, labelRadius
                // 20 and 7 sections give (200 - 40 - 20) / 7 = 20.
                float f4 = f3 - aToolface.innerRadius - aToolface.labelRadius;
                float f5 = f4 / (float)aToolface.gridSections;
                double d = 2;
                float f6 = aToolface.getWidth() / 2.0f;
                // Distance from the centre, where half the width is used for both centre
                // coordinates.
                float f7 = (float)Math.sqrt((float)Math.pow((double)(f3 - f), d) + (float)Math.pow((double)(f6 - f2), d));
                // Find the ring that contains the tap, counted from the centre.
                if (!(f7 < aToolface.innerRadius) && 1 <= (n = aToolface.gridSections)) {
                    int n2 = 1;
                    while (true) {
                        // Stops at the first ring whose outer edge lies beyond the tap. With the
                        // numbers above, a distance of 75 fails at 60 and passes at 80, so n = 1.
                        // A tap past the last ring leaves bl false and becomes -1.
                        if ((float)n2 * f5 + aToolface.innerRadius > f7) {
                            bl = true;
                            n = n2 - 1;
                            break;
                        }
                        if (n2 == n) break;
                        ++n2;
                    }
                } else {
                    n = -1;
                    bl = false;
                }
                if (!bl) {
                    n = -1;
                }
                AQuickDataViewRecord aQuickDataViewRecord = new AQuickDataViewRecord(0.0, 0.0, null, null, 15, null);
                // Reverses the index so the outermost ring is 0. For example, n = 1 with 7
                // sections gives 7 - 1 - 1 = 5, and a miss stays -1.
                int n3 = n > -1 ? aToolface.getGridSections() - n - 1 : -1;
                if (n3 > -1 && aToolface.getReadings().a() > n3) {
                    aQuickDataViewRecord = (AQuickDataViewRecord)aToolface.getReadings().get(n3);
                    int n4 = aToolface.getHeight();
                    View view = aToolface.getBinding().quickDataView.e;
                    view.setVisibility(0);
                    float f8 = view.getX();
                    float f9 = 0.0f;
                    // Places the popup left of the finger. If the popup has been placed before and
                    // that would push it past the left edge, it starts at the finger instead.
                    float f10 = f8 > 0.0f && motionEvent.getX() - view.getWidth() < 0.0f ? motionEvent.getX() : motionEvent.getX() - view.getWidth();
                    view.setX(f10);
                    float f11 = view.getY();
                    // Moves the popup above the finger only when it has been placed before and
                    // would otherwise overflow the view's bottom.
                    float f12 = f11 > 0.0f && motionEvent.getY() + view.getHeight() > (float)n4 ? motionEvent.getY() - view.getHeight() : motionEvent.getY() - f9;
                    view.setY(f12);
                } else {
                    // 8 is View.GONE. A miss, or a ring with no reading, hides the popup, but the
                    // zero-valued record below is still set and selectedIndex becomes -1.
                    aToolface.getBinding().quickDataView.e.setVisibility(8);
                }
                aToolface.getBinding().quickDataView.setRecord(aQuickDataViewRecord);
                aToolface.selectedIndex = n3;
                return super.onSingleTapUp(motionEvent);
            }
        }
        return super.onSingleTapUp(motionEvent);
    }
    
    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.mode) {
            case 1: {
                O3.i_2.g(motionEvent2, "e2");
                ZoomState zoomState = (ZoomState)this.target;
                // zoomed flips on every call, so only every other scroll event moves the view. It
                // becomes true even when zoomTarget is null.
                if (!zoomState.zoomed) {
                    float f5 = zoomState.scale;
                    float f6 = f * f5;
                    float f7 = f2 * f5;
                    View zoomTarget = zoomState.zoomTarget;
                    if (zoomTarget != null) {
                        float f3;
                        float f4;
                        if (f5 > 1.0f) {
                            // The pan limit is size × scale² / 8. Width 800 at scale 2 gives 800 ×
                            // 2 / 4 = 400, so translationX stays within ±400. At scale 1 or below
                            // the limit is 0 and the view is held in place.
                            f3 = zoomTarget.getWidth() * zoomState.scale / (8.0f / zoomState.scale);
                            f4 = zoomTarget.getHeight() * zoomState.scale / (8.0f / zoomState.scale);
                        } else {
                            f4 = 0.0f;
                            f3 = 0.0f;
                        }
                        zoomTarget.setTranslationX(Math.max(Math.min(f3, zoomTarget.getTranslationX() - f6), f3 * -1.0f));
                        zoomTarget.setTranslationY(Math.max(Math.min(f4, zoomTarget.getTranslationY() - f7), f4 * -1.0f));
                    }
                    zoomState.zoomed = true;
                } else {
                    zoomState.zoomed = false;
                }
                return true;
            }
        }
        return super.onScroll(motionEvent, motionEvent2, f, f2);
    }
    
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                O3.i_2.g(motionEvent, "e");
                // Returning true claims the gesture so the tap callback can follow.
                return true;
            }
        }
        return super.onDown(motionEvent);
    }
    
    public GestureHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
