package app.alerts.state;

/**
 * The alert being edited covers more than one well: the alerts screen asks whether the change
 * applies to all of them (AlertsDialogsCoroutine shows "DialogEditMultipleAlerts" in this state).
 * The answers are handled by the buttons, so no transition is overridden here.
 */
public final class EditMultipleAlertsState extends AlertsState {

    public static final EditMultipleAlertsState INSTANCE = new EditMultipleAlertsState();
}
