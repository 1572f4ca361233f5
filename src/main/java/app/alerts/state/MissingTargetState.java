/*
 * Error state for a submit with no target type chosen; its flag event returns to TargetEntryState,
 * ignoring the flag.
 */
package app.alerts.state;

// class: MissingTargetState
public final class MissingTargetState extends AlertsState {
   public static final MissingTargetState instance = new MissingTargetState();

   @Override
   public final AlertsState onFlagSet(boolean flag) {
      return TargetEntryState.instance;
   }
}
