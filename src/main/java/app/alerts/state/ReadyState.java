package app.alerts.state;

/**
 * Idle state. A true flag or a confirm leads to ResetState; a false flag leads to
 * EditMultipleAlertsState.
 */
public final class ReadyState extends AlertsState {

    public static final ReadyState INSTANCE = new ReadyState();

    @Override
    public final AlertsState onFlagChanged(boolean flag) {
        if (flag) {
            return ResetState.INSTANCE;
        } else {
            return EditMultipleAlertsState.INSTANCE;
        }
    }

    @Override
    public final AlertsState onConfirm() {
        return ResetState.INSTANCE;
    }
}
