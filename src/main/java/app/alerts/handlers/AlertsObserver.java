/*
 * Turns each observed value change into an update on AAlertsViewModel. The Boolean cases act only
 * on true, each writing its own fixed alert type, option or choice value, so among sources sharing
 * a field the last one reporting true decides. The Integer cases treat the value as a list
 * position, and cases 14, 16, 17 and 19 shift it down by one so that position 0 selects nothing;
 * case 18 indexes directly. Case 14 works with prefillDone from AlertsErrorHandler, resetting the
 * criteria fields only after prefill has finished.
 */
package app.alerts.handlers;

import androidx.lifecycle.K_2;
import androidx.lifecycle.Observer;
import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AAllowableActivityCode;
import com.belvilin.rigvision.data.AAllowableOperation;
import com.belvilin.rigvision.data.AAllowableStatusValue;
import com.belvilin.rigvision.data.AWellAlertTargetType;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import extensions.LiveDataExtensions;

/* One observer class shared by several view model sources; branch selects the handled source. */
public final class AlertsObserver implements Observer {
    /**
     * Final, so each instance casts obj the same way on every call: to Boolean, String, Integer or
     * ArrayList, depending on the case.
     */
    public final int branch;
    public final AAlertsViewModel viewModel;

    public AlertsObserver(AAlertsViewModel model, int branch) {
        this.branch = branch;
        this.viewModel = model;
    }

    @Override
    public final void onChanged(Object obj) {
        // For the Boolean cases, branches 0, 2, 4, 5 and 6 set alert types 1, 5, 2, 3 and 4.
        // Branches 7 to 9 set optionSelection to 0, 1 and 2. Branches 10 and 12 set firstChoice to
        // 0 and 1, and 11 and 13 set secondChoice to 0 and 1.
        switch (branch) {
            case 0: {
                // A false value is ignored in every Boolean case; only a source turning true
                // writes anything.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.setAlertType(1);
                    return;
                }
                return;
            }
            case 1: {
                // obj must be a String here, otherwise the cast throws ClassCastException.
                String str = (String) obj;
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                O3.i_2.g(str, "it");
                AWellAlertTargetType targetType = (AWellAlertTargetType) model.selectedTargetType.d();
                if (targetType != null) {
                    O3.i_2.b(targetType.getId(), "1");
                    return;
                }
                return;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.setAlertType(5);
                    return;
                }
                return;
            }
            case 3: {
                String str = (String) obj;
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                O3.i_2.g(str, "it");
                AWellAlertTargetType targetType = (AWellAlertTargetType) model.selectedTargetType.d();
                if (targetType != null) {
                    O3.i_2.b(targetType.getId(), "2");
                    return;
                }
                return;
            }
            case 4: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.setAlertType(2);
                    return;
                }
                return;
            }
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.setAlertType(3);
                    return;
                }
                return;
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.setAlertType(4);
                    return;
                }
                return;
            }
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    // Three sources share optionSelection, and whichever last reports true fixes
                    // it at 0, 1 or 2.
                    model.optionSelection = 0;
                    return;
                }
                return;
            }
            case 8: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.optionSelection = 1;
                    return;
                }
                return;
            }
            case 9: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.optionSelection = 2;
                    return;
                }
                return;
            }
            case 10: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.firstChoice = 0;
                    return;
                }
                return;
            }
            case 11: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.secondChoice = 0;
                    return;
                }
                return;
            }
            case 12: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.firstChoice = 1;
                    // Only case 12 also passes isCooldownEditVisible to
                    // LiveDataExtensions.notifyObserver; case 10, which sets firstChoice back to
                    // 0, does not.
                    LiveDataExtensions.notifyObserver(model.isCooldownEditVisible());
                    return;
                }
                return;
            }
            case 13: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                if (booleanValue) {
                    model.secondChoice = 1;
                    return;
                }
                return;
            }
            case 14: {
                int intValue = ((Integer) obj).intValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                // lastParameterPosition always ends equal to the new position; the comparison only
                // skips a repeated write.
                if (intValue != model.lastParameterPosition) {
                    model.lastParameterPosition = intValue;
                }
                // After prefill (prefillDone set by AlertsErrorHandler case 8), a new choice
                // disables both criteria fields and posts empty texts before selecting. Before
                // prefill, the prefilled texts stay in place.
                if (model.prefillDone) {
                    model.firstCriteriaEnabled.k(Boolean.FALSE);
                    model.secondCriteriaEnabled.k(Boolean.FALSE);
                    model.getValueText().postValue("");
                    model.getSecondValueText().postValue("");
                    // Position 0 means no parameter, so nothing is selected; position 3 selects
                    // parameter index 2.
                    if (intValue != 0) {
                        model.selectParameter(intValue - 1);
                        return;
                    }
                    return;
                } else if (intValue != 0) {
                    model.selectParameter(intValue - 1);
                    return;
                } else {
                    return;
                }
            }
            case 15: {
                ArrayList operations = (ArrayList) obj;
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                ArrayList names = null;
                if (operations != null) {
                    // The ArrayList(int) constructor uses the result of B3.n_2.n0 only as the
                    // initial capacity of texts.
                    ArrayList texts = new ArrayList(B3.n_2.n0(operations, 10));
                    Iterator it = operations.iterator();
                    while (it.hasNext()) {
                        texts.add(((AAllowableOperation) it.next()).getText());
                    }
                    // names keeps the texts in operation order. A null operations list publishes
                    // null rather than an empty list.
                    names = new ArrayList(texts);
                }
                model.operationNames.k(names);
                return;
            }
            case 16: {
                int intValue = ((Integer) obj).intValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                AAlertsListItem alertsListItem = model.selectedAlert;
                if (alertsListItem != null) {
                    // The lookup uses the selected alert's well id. With no selected alert, or no
                    // cached codes for that well, selectedActivityCode keeps its previous value.
                    ArrayList activityCodes = (ArrayList) model.activityCodesByWell.get(alertsListItem.getAlertsMasterWellId());
                    if (activityCodes != null) {
                        // Positions are shifted by one: position 2 picks code index 1, while 0 or
                        // a position past the end clears selectedActivityCode.
                        int index = intValue - 1;
                        if (index >= 0 && index < activityCodes.size()) {
                            model.selectedActivityCode = (AAllowableActivityCode) activityCodes.get(index);
                            return;
                        } else {
                            model.selectedActivityCode = null;
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 17: {
                int intValue = ((Integer) obj).intValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                ArrayList statusValues = model.allowableStatusValues;
                if (statusValues != null) {
                    // Same offset for status values: position 0 or an out-of-range position passes
                    // null to setFromStatusValue. When allowableStatusValues is null, nothing is
                    // called.
                    int index = intValue - 1;
                    if (index >= 0 && index < statusValues.size()) {
                        model.setFromStatusValue((AAllowableStatusValue) statusValues.get(index));
                        return;
                    } else {
                        model.setFromStatusValue(null);
                        return;
                    }
                }
                return;
            }
            case 18: {
                int intValue = ((Integer) obj).intValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                ArrayList statusValues = model.uptimeAllowableValues;
                if (statusValues != null) {
                    // No offset here, so position 0 picks the first uptime value. This is
                    // consistent with AlertsErrorHandler case 7, which also stores an
                    // uptimeAllowableValues index without the +1.
                    if (intValue >= 0 && intValue < statusValues.size()) {
                        model.setToStatusValue((AAllowableStatusValue) statusValues.get(intValue));
                        return;
                    } else {
                        model.setToStatusValue(null);
                        return;
                    }
                }
                return;
            }
            case 19: {
                int intValue = ((Integer) obj).intValue();
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                ArrayList targetTypes = model.getTargetTypes();
                if (targetTypes != null) {
                    // Target types use the one-slot offset; position 0 or any position past the
                    // end sets selectedTargetType to null.
                    int index = intValue - 1;
                    K_2 target = model.selectedTargetType;
                    if (index < 0 || index >= targetTypes.size()) {
                        target.k(null);
                        return;
                    }
                    target.k(targetTypes.get(index));
                    O3.i_2.b(((AWellAlertTargetType) targetTypes.get(index)).getId(), "3");
                    return;
                }
                return;
            }
            default: {
                ArrayList<AAlertNotificationTargetCheckedItem> targets = (ArrayList) obj;
                AAlertsViewModel model = this.viewModel;
                O3.i_2.g(model, "this$0");
                O3.i_2.g(targets, "it");
                // The loop does not stop at the first checked item, but the result is the same:
                // true if at least one item is checked, and false for an empty list.
                boolean anyChecked = false;
                for (AAlertNotificationTargetCheckedItem item : targets) {
                    if (item.getChecked()) {
                        anyChecked = true;
                    }
                }
                model.hasCheckedTargets.k(Boolean.valueOf(anyChecked));
                return;
            }
        }
    }
}
