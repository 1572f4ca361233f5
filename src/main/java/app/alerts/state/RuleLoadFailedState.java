/*
 * Error state for a rules submit where an enabled row's text gave null from W3.k_2.Q; a flag event
 * returns to RulesState.
 */
package app.alerts.state;

public final class RuleLoadFailedState extends AlertsState {

    public static final RuleLoadFailedState INSTANCE = new RuleLoadFailedState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return RulesState.INSTANCE;
    }
}
