/*
 * Alert-editing state for choosing which wells the alert copy covers. Entering empties the copy's
 * included and excluded well lists and shows the wells editor, which stays visible on exit only
 * when the next state is an edit sub-state. Submit reads the checked-wells list and
 * optionSelection, applies the selection to the copy through viewModel.applyWellSelection, and
 * picks the next step from selectedAlertType. Refresh goes to NewWellAlertState.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

// class: AlertCopyState
public final class AlertCopyState extends AlertsState {
   public static final AlertCopyState instance = new AlertCopyState();

   @Override
   public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(prevState, "prevState");
      super.onEnter(viewModel, prevState);
      AAlertsListItem item = viewModel.selectedAlert;
      if (item != null) {
         AWellAlert wellAlertCopy = item.getWellAlertCopy();
         if (wellAlertCopy != null) {
            // Both lists are replaced with new empty ones on every entry, so any wells chosen
            // before are dropped.
            wellAlertCopy.setIncludedWells(new ArrayList<>());
            wellAlertCopy.setExcludedWells(new ArrayList<>());
         }
      }

      viewModel.isWellsEditVisible().setValue(Boolean.TRUE);
   }

   @Override
   public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      super.onExit(viewModel, nextState);
      // The wells editor stays visible when moving to any error or sub-step state listed in
      // AlertUtils.isNotInEditState.
      if (AlertUtils.isNotInEditState(nextState)) {
         viewModel.isWellsEditVisible().setValue(Boolean.FALSE);
      }
   }

   @Override
   public final AlertsState onSubmit(AAlertsViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // EmptyState is the result only on the early return below; past that point nextState is
      // always reassigned.
      AlertsState nextState = (AlertsState)EmptyState.INSTANCE;
      Iterable checkedItems = (ArrayList)viewModel.getCheckedWells().getValue();
      // A null list counts as nothing checked. Saving goes ahead when any item is checked, or when
      // none is and optionSelection is 0. Otherwise the result is EmptyState with no save.
      anyChecked: {
         noneChecked: {
            if (checkedItems != null) {
               Iterator iterator = checkedItems.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break noneChecked;
                  }
               } while (!((AAlertCheckedItem)iterator.next()).getChecked());

               break anyChecked;
            }
         }

         // Without a checked item only the default action goes on
         if (viewModel.optionSelection != 0) {
            return nextState;
         }
      }

      int alertType = viewModel.selectedAlertType;
      // Alert type maps to the next step: 1 gives RulesState, 2 WellStatusState, 3
      // WellUptimeState, 5 ActivityCodeRuleState, and any other value ReadyState. For example,
      // type 5 with optionSelection 1 calls applyWellSelection(copy, true, false) and returns
      // ActivityCodeRuleState.
      nextState = alertType != 1 ? (alertType != 2 ? (alertType != 3 ? (alertType != 5 ? (AlertsState)ReadyState.INSTANCE : (AlertsState)ActivityCodeRuleState.instance) : (AlertsState)WellUptimeState.INSTANCE) : (AlertsState)WellStatusState.INSTANCE) : (AlertsState)RulesState.INSTANCE;
      AAlertsListItem item = viewModel.selectedAlert;
      // With no selected alert or no copy, nothing is saved, but the type-based state is still
      // returned.
      if (item != null) {
         AWellAlert wellAlertCopy = item.getWellAlertCopy();
         if (wellAlertCopy != null) {
            // optionSelection picks the two applyWellSelection flags. Other values save nothing but still
            // return the type-based state.
            switch (viewModel.optionSelection) {
               case 0:
                  viewModel.applyWellSelection(wellAlertCopy, false, true);
                  break;
               case 1:
                  viewModel.applyWellSelection(wellAlertCopy, true, false);
                  break;
               case 2:
                  viewModel.applyWellSelection(wellAlertCopy, false, false);
                  break;
               default:
                  break;
            }
         }
      }

      return nextState;
   }

   @Override
   public final AlertsState onRefresh(AAlertsViewModel model) {
      // Refresh goes to NewWellAlertState; onExit then decides from that state whether the wells
      // editor is hidden.
      return (AlertsState)NewWellAlertState.INSTANCE;
   }
}
