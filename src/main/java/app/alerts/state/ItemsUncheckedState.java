/*
 * Ignores the flag's value: every onFlagSet call moves to ItemsCheckedState.
 */
package app.alerts.state;

public final class ItemsUncheckedState extends AlertsState {

    public static final ItemsUncheckedState INSTANCE = new ItemsUncheckedState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return ItemsCheckedState.INSTANCE;
    }
}
