/*
 * Error state for a rejected email target; its flag event returns to TargetEntryState, ignoring
 * the flag.
 */
package app.alerts.state;

// class: InvalidEmailState
public final class InvalidEmailState extends AlertsState {
   public static final InvalidEmailState instance = new InvalidEmailState();

   @Override
   public final AlertsState onFlagSet(boolean flag) {
      return TargetEntryState.instance;
   }
}
