/*
 * Error state for a rules submit with both rule rows disabled; a flag event returns to RulesState.
 */
package app.alerts.state;

public final class RuleCheckFailedState extends AlertsState {

    public static final RuleCheckFailedState INSTANCE = new RuleCheckFailedState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return RulesState.INSTANCE;
    }
}
