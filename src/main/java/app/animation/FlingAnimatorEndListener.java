package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView;

import app.ralmetix.RalmeTixState;

/**
 * Keeps a fling on the strip chart axis going for as long as its scroller runs. The fling animator
 * only paces the frames, so when it ends while the scroller is still moving it is started again;
 * once the scroller has finished the chart goes back to IDLE.
 */
public final class FlingAnimatorEndListener extends AnimatorListenerAdapter {
    public final ARalmeTixAxisView axisView;
    public final ValueAnimator animator;

    public FlingAnimatorEndListener(ARalmeTixAxisView axisView, ValueAnimator animator) {
        this.axisView = axisView;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled fling has already forced the scroller to finish, so it is not restarted.
        if (!this.axisView.getScroller().isFinished()) {
            this.animator.start();
        } else {
            this.axisView.getFOwner().setState(RalmeTixState.IDLE);
        }
    }
}
