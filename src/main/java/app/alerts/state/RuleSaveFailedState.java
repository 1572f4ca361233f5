/*
 * Error state for a rules submit while parameterPosition holds 0; a flag event returns to
 * RulesState.
 */
package app.alerts.state;

public final class RuleSaveFailedState extends AlertsState {

    public static final RuleSaveFailedState INSTANCE = new RuleSaveFailedState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return RulesState.INSTANCE;
    }
}
