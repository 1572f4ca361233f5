/*
 * Keeps AppBackgroundHolder's flag in step with a lifecycle: onStart sets it to false and onStop
 * sets it to true. Observers of backgroundFlow see each change.
 */
package app.alerts.state;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class BackgroundLifecycleObserver implements DefaultLifecycleObserver {

    public final AppBackgroundHolder backgroundService;

    public BackgroundLifecycleObserver(@NotNull AppBackgroundHolder appBackgroundService) {
        backgroundService = appBackgroundService;
    }

    // Приложение на переднем плане
    @Override
    public final void onStart(@NotNull LifecycleOwner owner) {
        var backgroundState = backgroundService.backgroundState;
        // Retries compareAndSet until it succeeds. The new value does not depend on the one read,
        // so this acts as an atomic set. It loops again only if another thread changed the value
        // between the read and the swap.
        while (true) {
            var currentState = backgroundState.getValue();
            var newState = false;
            if (backgroundState.compareAndSet(currentState, newState)) {
                break;
            }
        }
    }

    // Приложение ушло в фон
    @Override
    public final void onStop(@NotNull LifecycleOwner owner) {
        var backgroundState = backgroundService.backgroundState;
        while (true) {
            var currentState = backgroundState.getValue();
            var newState = true;
            if (backgroundState.compareAndSet(currentState, newState)) {
                break;
            }
        }
    }
}
