/*
 * Error state for a rejected phone target; its flag event returns to TargetEntryState, ignoring
 * the flag.
 */
package app.alerts.state;

// class: InvalidPhoneState
public final class InvalidPhoneState extends AlertsState {
   public static final InvalidPhoneState instance = new InvalidPhoneState();

   @Override
   public final AlertsState onFlagSet(boolean flag) {
      return TargetEntryState.instance;
   }
}
