package app.transition;

/**
 * Runs the runnable only on end. The other callbacks do nothing.
 */
public final class RunnableTransitionListener implements TransitionCallback {
    public final Runnable runnable;

    public RunnableTransitionListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        // It never removes itself, so the runnable runs on every end while registered.
        this.runnable.run();
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume(TransitionBase transition) {
    }

    @Override
    public final void onTransitionStart(TransitionBase transition) {
    }
}
