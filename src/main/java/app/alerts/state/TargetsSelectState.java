/*
 * Error state for a targets submit with a null or empty target list; a flag event returns to
 * TargetsState.
 */
package app.alerts.state;

public final class TargetsSelectState extends AlertsState {

    public static final TargetsSelectState INSTANCE = new TargetsSelectState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return TargetsState.INSTANCE;
    }
}
