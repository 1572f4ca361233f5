/*
 * Reached from a save submit whose name was refused; a flag event leads back to SavingState.
 */
package app.alerts.state;

public final class NoChangeState extends AlertsState {

    public static final NoChangeState INSTANCE = new NoChangeState();

    @Override
    public final AlertsState onFlagSet(boolean flag) {
        return SavingState.INSTANCE;
    }
}
