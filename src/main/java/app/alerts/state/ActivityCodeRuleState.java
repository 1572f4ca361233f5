/*
 * Alert-editing state in which the user picks an activity code for the alert copy being edited.
 * Entering shows the activity code panel, and leaving hides it unless AlertUtils.isNotInEditState
 * treats the next state as part of editing. Submit writes the chosen code as the only rule of the
 * copy's first rule set and moves on to NoteState. When activity position 0 is submitted it
 * returns ZeroSelectionState instead, whose flag event leads back here.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AAllowableActivityCode;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertRule;
import com.belvilin.rigvision.data.AWellAlertRuleSet;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import kotlin.jvm.internal.Intrinsics;

// class: ActivityCodeRuleState
public final class ActivityCodeRuleState extends AlertsState {
   /**
    * Shared single instance, returned by reference from ZeroSelectionState and from AlertCopyState
    * for alert type 5.
    */
   public static final ActivityCodeRuleState instance = new ActivityCodeRuleState();

   @Override
   public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(prevState, "prevState");
      super.onEnter(viewModel, prevState);
      viewModel.activityCodeVisible.setValue(Boolean.TRUE);
   }

   @Override
   public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      super.onExit(viewModel, nextState);
      // Hiding is skipped when moving to a sub-step or error state, so the panel stays up while,
      // for example, ZeroSelectionState is shown.
      if (AlertUtils.isNotInEditState(nextState)) {
         viewModel.activityCodeVisible.setValue(Boolean.FALSE);
      }
   }

   @Override
   public final AlertsState onSubmit(AAlertsViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Integer ruleCount = (Integer)viewModel.getActivityPosition().getValue();
      // Position 0 leads to ZeroSelectionState with no change to the copy. A null position is
      // handled like any non-zero one, so position 3 and null both go on to apply the code.
      if (ruleCount == null || ruleCount.intValue() != 0) {
         AAlertsListItem item = viewModel.selectedAlert;
         if (item != null) {
            AWellAlert wellAlertCopy = item.getWellAlertCopy();
            if (wellAlertCopy != null) {
               // The copy must hold at least one rule set, or get(0) throws. With no chosen code
               // the copy is left unchanged, yet the result is still NoteState.
               AAllowableActivityCode code = viewModel.selectedActivityCode;
               if (code != null) {
                  // Replace the first rule set's rules with a single activity code rule
                  wellAlertCopy.setOneShot(false);
                  ((AWellAlertRuleSet)wellAlertCopy.getRuleSets().get(0)).getRules().clear();
                  ((AWellAlertRuleSet)wellAlertCopy.getRuleSets().get(0)).getRules().add(new AWellAlertRule(0, ((AWellAlertRuleSet)wellAlertCopy.getRuleSets().get(0)).getId(), 1, code.getId(), null, 1, "ActivityCode", 0, null, "Activity Code"));
               }
            }
         }

         return (AlertsState)NoteState.INSTANCE;
      }

      return (AlertsState)ZeroSelectionState.instance;
   }

   @Override
   public final AlertsState onRefresh(AAlertsViewModel model) {
      // Refresh leaves the activity code step and goes back to the wells step in AlertCopyState.
      return (AlertsState)AlertCopyState.instance;
   }
}
