/*
 * Runs a stored Runnable when a transition ends. The start, pause, resume and cancel callbacks do
 * nothing, so a cancel alone never runs the Runnable. The listener never removes itself from the
 * transition.
 */
package app.transition;

import androidx.transition.Transition;

public final class RunnableTransitionListener implements Transition.TransitionListener {
    public final Runnable runnable;

    public RunnableTransitionListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.runnable.run();
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
