/*
 * Waits for a flag event: any onFlagSet call, whatever the value, returns to WellStatusState.
 */
package app.alerts.state;

import org.jetbrains.annotations.NotNull;

public final class WellStatusPendingState extends AlertsState {

    public static final WellStatusPendingState INSTANCE = new WellStatusPendingState();

    @NotNull
    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return WellStatusState.INSTANCE;
    }
}
