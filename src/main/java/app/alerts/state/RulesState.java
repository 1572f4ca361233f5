/*
 * Handles the rules step of alert editing. Entering shows the rules editor. Refresh goes to
 * AlertCopyState. Leaving always passes the pending job to x4.d_2.D, but hides the editor only
 * when heading outside the edit states. Submit validates first: it rejects a parameterPosition of
 * 0 and, when no value id is selected, checks the typed values against the one or two allowable
 * operations. It then rebuilds the rules of the working copy's first rule set from the editor
 * fields and moves to CooldownState.
 */
package app.alerts.state;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AAllowableOperation;
import com.belvilin.rigvision.data.AAllowableOperationsItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RulesState extends AlertsState {

    public static final RulesState INSTANCE = new RulesState();

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.isRulesEditVisible().setValue(Boolean.TRUE);
    }

    @Override
    public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
        super.onExit(viewModel, nextState);
        // Unlike CooldownState, NoteState and SavingState, this call runs on every exit, including
        // moves to another edit state.
        x4.d_2.D(viewModel.pendingJob);
        if (AlertUtils.isNotInEditState(nextState)) {
            viewModel.isRulesEditVisible().setValue(Boolean.FALSE);
        }
    }

    @Override
    public final AlertsState onRefresh(AAlertsViewModel model) {
        return AlertCopyState.instance;
    }

    @Override
    public final AlertsState onSubmit(AAlertsViewModel viewModel) {
        K_2<Integer> ruleIndex = viewModel.parameterPosition;
        Integer index = (Integer) ruleIndex.d();
        // A position of 0 is rejected before anything else. A null position passes here but later
        // skips the rule rebuild.
        if (index != null && index.intValue() == 0) {
            return RuleSaveFailedState.INSTANCE;
        }
        Object selection = viewModel.getSelectedValueId();
        /*
        without a selection the typed rule values are validated
         */
        if (selection == null) {
            // With exactly two operations, an enabled row whose value is null fails with
            // RuleLoadFailedState; for example, the first row enabled with null text. If either
            // enabled flag is null, both checks are skipped.
            Pair opsPair = (Pair) viewModel.allowableOpsLabel.getValue();
            AAllowableOperationsItem opsItem;
            List<AAllowableOperation> allowableOperations;
            if (opsPair != null && (opsItem = (AAllowableOperationsItem) opsPair.getFirst()) != null
                    && (allowableOperations = opsItem.getAllowableOperations()) != null && allowableOperations.size() == 2) {
                Boolean firstEnabled = viewModel.firstCriteriaEnabled.getValue();
                if (firstEnabled != null) {
                    Boolean secondEnabled = viewModel.secondCriteriaEnabled.getValue();
                    if (secondEnabled != null) {
                        boolean firstChecked = firstEnabled.booleanValue();
                        boolean secondChecked = secondEnabled.booleanValue();
                        String firstText = viewModel.getValueText().getValue();
                        Double firstValue = firstText != null ? W3.k_2.Q(firstText) : null;
                        String secondText = viewModel.getSecondValueText().getValue();
                        Double secondValue = secondText != null ? W3.k_2.Q(secondText) : null;
                        /*
                        an enabled rule needs a numeric value, and at least one rule must be enabled
                         */
                        if ((firstChecked && firstValue == null) || (secondChecked && secondValue == null)) {
                            return RuleLoadFailedState.INSTANCE;
                        }
                        // Reached only when every enabled row has a value, so RuleLoadFailedState
                        // takes precedence over RuleCheckFailedState.
                        if (!firstChecked && !secondChecked) {
                            return RuleCheckFailedState.INSTANCE;
                        }
                    }
                }
            } else {
                // Also reached when the label pair or its item is null, or when the list size is
                // not 2. Only a one-operation list is checked here, and only against its first
                // value text.
                Pair singlePair = (Pair) viewModel.allowableOpsLabel.getValue();
                /*
                check single rule row state
                 */
                if (singlePair != null) {
                    AAllowableOperationsItem singleItem = (AAllowableOperationsItem) singlePair.getFirst();
                    if (singleItem != null) {
                        List<AAllowableOperation> singleOperations = singleItem.getAllowableOperations();
                        if (singleOperations != null && singleOperations.size() == 1) {
                            String firstText = viewModel.getValueText().getValue();
                            if ((firstText != null ? W3.k_2.Q(firstText) : null) == null) {
                                return RuleLoadFailedState.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        AAlertsListItem selectedAlert = viewModel.selectedAlert;
        if (selectedAlert != null) {
            AWellAlert wellAlertCopy = selectedAlert.getWellAlertCopy();
            // The rules are cleared before the index, cache and label are checked. So a null
            // index, a cache miss or a missing label leaves the copy with no rules, and the flow
            // still moves to CooldownState.
            if (wellAlertCopy != null) {
                (wellAlertCopy.getRuleSets().get(0)).getRules().clear();
                Integer ruleIndexValue = (Integer) ruleIndex.d();
                if (ruleIndexValue != null) {
                    // parameterCache is looked up by the selected alert's master well id; the list
                    // found is passed unchanged to every AAlertsViewModel.alertsFlow call below.
                    ArrayList wellOperations = (ArrayList) viewModel.parameterCache.get(selectedAlert.getAlertsMasterWellId());
                    if (wellOperations != null) {
                        Pair selectedPair = (Pair) viewModel.allowableOpsLabel.getValue();
                        if (selectedPair != null) {
                            AAllowableOperationsItem selectedItem = (AAllowableOperationsItem) selectedPair.getFirst();
                            if (selectedItem != null) {
                                List<AAllowableOperation> operations = selectedItem.getAllowableOperations();
                                if (operations != null) {
                                    /*
                                    rebuild the rules from the editor values
                                     */
                                    if (operations.size() > 1) {
                                        Boolean enabled = Boolean.TRUE;
                                        if (Intrinsics.areEqual(viewModel.firstCriteriaEnabled.getValue(), enabled)) {
                                            String firstText = viewModel.getValueText().getValue();
                                            (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 0, firstText == null ? "" : firstText));
                                        }
                                        if (Intrinsics.areEqual(viewModel.secondCriteriaEnabled.getValue(), enabled)) {
                                            String secondText = viewModel.getSecondValueText().getValue();
                                            (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 1, secondText == null ? "" : secondText));
                                        }
                                    } else if (operations.size() == 1) {
                                        // For a single operation, a chosen entry in operationList
                                        // wins: its id becomes the rule value and the method
                                        // returns at once. Otherwise the typed value text is used.
                                        ArrayList<AAllowableOperation> operationList = viewModel.operationList.d();
                                        if (operationList != null) {
                                            Integer selectedOperationIndex = viewModel.selectedOperationIndex.d();
                                            if (selectedOperationIndex != null) {
                                                (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 0, operationList.get(selectedOperationIndex.intValue()).getId()));
                                                return CooldownState.INSTANCE;
                                            }
                                        }
                                        String firstText = viewModel.getValueText().getValue();
                                        (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 0, firstText == null ? "" : firstText));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every submit that passes validation ends in CooldownState, here or at the early return
        // above.
        return CooldownState.INSTANCE;
    }
}
