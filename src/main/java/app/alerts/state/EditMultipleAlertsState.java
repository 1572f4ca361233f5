package app.alerts.state;

/**
 * The alert opened from the list covers more than one well (ReadyState's step for an alert that is
 * not on one well): the alerts screen asks whether the change applies to all of them
 * (AlertsDialogsCoroutine shows "DialogEditMultipleAlerts" in this state). Its answers are
 * RootNavState's two steps: All wells goes on to the save (SavingState), Selected wells lists the
 * alert's wells to tick (ItemsCheckedState).
 */
public final class EditMultipleAlertsState extends AlertsState {

    public static final EditMultipleAlertsState INSTANCE = new EditMultipleAlertsState();

    @Override
    public final AlertsState onSave() {
        return RootNavState.instance.onSave();
    }

    @Override
    public final AlertsState onDelete() {
        return RootNavState.instance.onDelete();
    }
}
