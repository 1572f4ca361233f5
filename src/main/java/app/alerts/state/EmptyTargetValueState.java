/*
 * Error state for a blank target value; its flag event returns to TargetEntryState whatever the
 * flag is.
 */
package app.alerts.state;

// class: EmptyTargetValueState
public final class EmptyTargetValueState extends AlertsState {
   public static final EmptyTargetValueState instance = new EmptyTargetValueState();

   @Override
   public final AlertsState onFlagSet(boolean flag) {
      return TargetEntryState.instance;
   }
}
