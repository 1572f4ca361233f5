/*
 * An alerts state that always moves to the shared alert-copy state when the flag is set, whatever
 * the on-screen argument is.
 */
package app.alerts.state;

public final class EmptyState extends AlertsState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final AlertsState onFlagSet(final boolean alertIsOnScreen) {
        return AlertCopyState.instance;
    }
}
