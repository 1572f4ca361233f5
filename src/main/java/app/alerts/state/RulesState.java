package app.alerts.state;

import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AAllowableOperation;
import com.belvilin.rigvision.data.AAllowableOperationsItem;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rule editing step. Submit checks the editor values, rebuilds the first rule set of the alert
 * copy, and moves to cooldown.
 */
public final class RulesState extends AlertsState {

    public static final RulesState INSTANCE = new RulesState();

    @Override
    public final void onEnter(AAlertsViewModel viewModel, AlertsState prevState) {
        super.onEnter(viewModel, prevState);
        viewModel.rulesVisible.k(Boolean.TRUE);
    }

    @Override
    public final void onExit(AAlertsViewModel viewModel, AlertsState nextState) {
        super.onExit(viewModel, nextState);
        // Runs on every exit here, not only when leaving the edit flow as in the other steps.
        x4.d_2.D(viewModel.pendingJob);
        if (AlertUtils.isNotInEditState(nextState)) {
            viewModel.rulesVisible.k(Boolean.FALSE);
        }
    }

    @Override
    public final AlertsState onRefresh(AAlertsViewModel model) {
        return AlertCopyState.INSTANCE;
    }

    @Override
    public final AlertsState onSubmit(AAlertsViewModel viewModel) {
        androidx.lifecycle.I ruleIndex = viewModel.ruleIndex;
        Integer index = (Integer) ruleIndex.d();
        // Index 0 is refused before any check, and nothing is written.
        if (index != null && index.intValue() == 0) {
            return RuleSaveFailedState.INSTANCE;
        }
        // A non-null selection skips all value checks below.
        Object selection = viewModel.ruleSelection.d();
        /*
        without a selection the typed rule values are validated
         */
        if (selection == null) {
            // With exactly two operations, each enabled rule's text must give a non-null value
            // from W3.k_2.Q. For example, the first rule on with an unusable value fails as a load
            // error, and both rules off fails as a check error.
            A3.i_2 opsPair = (A3.i_2) viewModel.allowableOpsLabel.d();
            AAllowableOperationsItem opsItem;
            List<AAllowableOperation> allowableOperations;
            if (opsPair != null && (opsItem = (AAllowableOperationsItem) opsPair.h) != null
                    && (allowableOperations = opsItem.getAllowableOperations()) != null && allowableOperations.size() == 2) {
                Boolean firstEnabled = viewModel.firstRuleEnabled.d();
                // A null enabled flag skips both checks, so submit carries on.
                if (firstEnabled != null) {
                    Boolean secondEnabled = viewModel.secondRuleEnabled.d();
                    if (secondEnabled != null) {
                        boolean firstChecked = firstEnabled.booleanValue();
                        boolean secondChecked = secondEnabled.booleanValue();
                        String firstText = viewModel.firstRuleValue.d();
                        Double firstValue = firstText != null ? W3.k_2.Q(firstText) : null;
                        String secondText = viewModel.secondRuleValue.d();
                        Double secondValue = secondText != null ? W3.k_2.Q(secondText) : null;
                        /*
                        an enabled rule needs a numeric value, and at least one rule must be enabled
                         */
                        if ((firstChecked && firstValue == null) || (secondChecked && secondValue == null)) {
                            return RuleLoadFailedState.INSTANCE;
                        }
                        if (!firstChecked && !secondChecked) {
                            return RuleCheckFailedState.INSTANCE;
                        }
                    }
                }
            } else {
                // Only a list of exactly one operation is checked here. A missing pair or item, or
                // any other size, passes without a check.
                A3.i_2 singlePair = (A3.i_2) viewModel.allowableOpsLabel.d();
                /*
                check single rule row state
                 */
                if (singlePair != null) {
                    AAllowableOperationsItem singleItem = (AAllowableOperationsItem) singlePair.h;
                    if (singleItem != null) {
                        List<AAllowableOperation> singleOperations = singleItem.getAllowableOperations();
                        if (singleOperations != null && singleOperations.size() == 1) {
                            String firstText = viewModel.firstRuleValue.d();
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
            // The first rule set is emptied before any rebuild, so a null index or missing data
            // below leaves it empty.
            if (wellAlertCopy != null) {
                (wellAlertCopy.getRuleSets().get(0)).getRules().clear();
                Integer ruleIndexValue = (Integer) ruleIndex.d();
                if (ruleIndexValue != null) {
                    // Operations for the alert's master well. If absent, the rules stay empty.
                    ArrayList wellOperations = (ArrayList) viewModel.operationsByWellId.get(selectedAlert.getAlertsMasterWellId());
                    if (wellOperations != null) {
                        A3.i_2 selectedPair = (A3.i_2) viewModel.selectedAllowableOpsLabel.d();
                        if (selectedPair != null) {
                            AAllowableOperationsItem selectedItem = (AAllowableOperationsItem) selectedPair.h;
                            if (selectedItem != null) {
                                List<AAllowableOperation> operations = selectedItem.getAllowableOperations();
                                if (operations != null) {
                                    /*
                                    rebuild the rules from the editor values
                                     */
                                    if (operations.size() > 1) {
                                        // With several operations, each enabled row adds one rule
                                        // at position 0 or 1. Null text becomes an empty string.
                                        Boolean enabled = Boolean.TRUE;
                                        if (O3.i_2.b(viewModel.firstRuleEnabled.d(), enabled)) {
                                            String firstText = viewModel.firstRuleValue.d();
                                            (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 0, firstText == null ? "" : firstText));
                                        }
                                        if (O3.i_2.b(viewModel.secondRuleEnabled.d(), enabled)) {
                                            String secondText = viewModel.secondRuleValue.d();
                                            (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 1, secondText == null ? "" : secondText));
                                        }
                                    } else if (operations.size() == 1) {
                                        // A single operation prefers the entry picked from
                                        // operationList and passes its id. The early return skips
                                        // the typed value. Only without a list or a pick is the
                                        // typed value used.
                                        ArrayList<AAllowableOperation> operationList = viewModel.operationList.d();
                                        if (operationList != null) {
                                            Integer selectedOperationIndex = viewModel.selectedOperationIndex.d();
                                            if (selectedOperationIndex != null) {
                                                (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 0, operationList.get(selectedOperationIndex.intValue()).getId()));
                                                return CooldownState.INSTANCE;
                                            }
                                        }
                                        String firstText = viewModel.firstRuleValue.d();
                                        (wellAlertCopy.getRuleSets().get(0)).getRules().add(AAlertsViewModel.alertsFlow(wellAlertCopy, operations, wellOperations, ruleIndexValue.intValue(), 0, firstText == null ? "" : firstText));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return CooldownState.INSTANCE;
    }
}
