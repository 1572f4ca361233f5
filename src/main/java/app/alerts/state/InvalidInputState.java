/*
 * Error state after a rejected cooldown; any flag event returns to CooldownState.
 */
package app.alerts.state;

public final class InvalidInputState extends AlertsState {

    public static final InvalidInputState INSTANCE = new InvalidInputState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return CooldownState.INSTANCE;
    }
}
