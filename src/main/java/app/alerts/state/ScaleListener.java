/*
 * Applies pinch gestures to the shared ZoomState's target view. Each step multiplies the stored
 * scale, clamps it, sets it on both axes and marks the state zoomed. Without a target nothing
 * changes.
 */
package app.alerts.state;

import android.view.ScaleGestureDetector;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomState zoomState;

    public ScaleListener(ZoomState zoomState) {
        this.zoomState = zoomState;
    }

    /**
     * Scale is bound to a minimum and maximum factor.
     */
    @Override
    public final boolean onScale(@NotNull ScaleGestureDetector detector) {
        ZoomState zoomState = this.zoomState;
        View target = zoomState.zoomTarget;
        if (target != null) {
            zoomState.scale *= detector.getScaleFactor();
            // Clamps to 1..5: scale 4 times a factor of 1.5 gives 6 and is stored as 5.
            zoomState.scale = Math.max(1.0f, Math.min(zoomState.scale, 5.0f));
            target.setScaleX(zoomState.scale);
            target.setScaleY(zoomState.scale);
            // At the minimum, any pan offset is cleared.
            if (1.0f == zoomState.scale) {
                target.setTranslationX(0.0f);
                target.setTranslationY(0.0f);
            }
            zoomState.zoomed = true;
        }
        return true;
    }
}
