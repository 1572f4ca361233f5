/*
 * Shown when activity position 0 is submitted; its flag event returns to ActivityCodeRuleState
 * whatever the flag is.
 */
package app.alerts.state;

// class: ZeroSelectionState
public final class ZeroSelectionState extends AlertsState {
   public static final ZeroSelectionState instance = new ZeroSelectionState();

   @Override
   public final AlertsState onFlagSet(boolean flag) {
      return ActivityCodeRuleState.instance;
   }
}
