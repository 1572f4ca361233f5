/*
 * Passes a view and a runnable to OneShotPreDrawListener.add, which runs the runnable once, just
 * before the view's next draw, then unregisters itself.
 */
package app.view;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** androidx.core.view.OneShotPreDrawListener under a made-up name (View.doOnPreDraw). */
public final class TransitionBase {
    private TransitionBase() {
    }

    /** OneShotPreDrawListener.add */
    public static OneShotPreDrawListener add(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
