/*
 * Hands the completion of an alerts view model request back to AAlertsViewModel, with the int
 * stored at construction choosing one case in f. Every case except 10 to 12 ends by writing FALSE
 * to isLoading. Cases 1 and 2 derive a new AlertsState from the current one and apply it through
 * setState on the main Looper. Cases 5, 6, 7 and 9 prefill the edit form for selectedAlert: while
 * a position is still 0 and the alert type fits, they find the item named by the first rule in a
 * loaded list and store its position. Case 8 sets prefillDone, which case 9 checks before doing
 * anything.
 */
package app.alerts.handlers;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import app.alerts.state.AlertsState;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AAllowableActivityCode;
import com.belvilin.rigvision.data.AAllowableStatusValue;
import com.belvilin.rigvision.data.AWellAlert;
import com.belvilin.rigvision.data.AWellAlertParameter;
import com.belvilin.rigvision.data.AWellAlertRule;
import com.belvilin.rigvision.data.AWellAlertRuleSet;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.List;

/* Completion callbacks of the alerts view model requests; branch selects the request. */
public final class AlertsErrorHandler extends O3.j_2<kotlin.Unit> implements N3.l_2<Object, kotlin.Unit> {
    /**
     * Final and set once, so each instance always runs the same case; values outside 0 to 12 take
     * the default case.
     */
    public final int branch;
    public final AAlertsViewModel viewModel;

    public AlertsErrorHandler(AAlertsViewModel model, int branch) {
        super(1);
        this.branch = branch;
        this.viewModel = model;
    }

    @Override
    public final kotlin.Unit f(Object obj) {
        switch (branch) {
            case 0:
                this.viewModel.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            case 1: {
                AAlertsViewModel model = this.viewModel;
                // onAlertsLoaded derives the next state from the current one; when it returns
                // null, setState is not called and only loading is cleared.
                AlertsState state = model.state.onAlertsLoaded();
                if (state != null) {
                    // setState is queued on the main thread's Looper rather than called here, so
                    // it runs on the main thread whatever thread f runs on, and the isLoading
                    // write below does not wait for it.
                    new Handler(Looper.getMainLooper()).post(() -> model.setState(state));
                }
                model.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            }
            case 2: {
                AAlertsViewModel model = this.viewModel;
                // Same flow as case 1, but the next state comes from onRefresh, which also
                // receives the view model.
                AlertsState state = model.state.onRefresh(model);
                if (state != null) {
                    new Handler(Looper.getMainLooper()).post(() -> model.setState(state));
                }
                model.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            }
            case 3:
                this.viewModel.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            case 4:
                this.viewModel.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            case 5: {
                AAlertsViewModel model = this.viewModel;
                AAlertsListItem alertsListItem = model.selectedAlert;
                if (alertsListItem != null) {
                    Number alertsMasterWellId = alertsListItem.getAlertsMasterWellId();
                    if (alertsMasterWellId != null) {
                        int wellId = alertsMasterWellId.intValue();
                        AWellAlert wellAlertOriginal = alertsListItem.getWellAlertOriginal();
                        if (wellAlertOriginal != null) {
                            K_2 positionData = model.getOperationPosition();
                            Integer position = (Integer) positionData.d();
                            // Prefill happens only while the operation position is still 0, the
                            // alert type is 5 and at least one rule set exists. A position the
                            // user has already chosen is therefore not overwritten.
                            if ((position != null && position.intValue() == 0 && wellAlertOriginal.getAlertType() == 5) && !wellAlertOriginal.getRuleSets().isEmpty()) {
                                // Only the first rule of the first rule set is consulted; its
                                // criteria is checked against each activity code id.
                                List<AWellAlertRule> rules = ((AWellAlertRuleSet) wellAlertOriginal.getRuleSets().get(0)).getRules();
                                if (!rules.isEmpty()) {
                                    // The codes come from activityCodesByWell for the alert's well
                                    // id; when that lookup gives null, nothing is prefilled.
                                    Iterable activityCodes = (ArrayList) model.activityCodesByWell.get(wellId);
                                    if (activityCodes != null) {
                                        int found = -1;
                                        int index = 0;
                                        // The loop has no break, so found ends as the last
                                        // matching index. For example, matches at indices 1 and 4
                                        // leave found at 4, and position 5 is stored.
                                        for (Object item : activityCodes) {
                                            int next = index + 1;
                                            // index starts at 0 and rises by one per item, so this
                                            // test fails only once the count passes
                                            // Integer.MAX_VALUE.
                                            if (index >= 0) {
                                                if (O3.i_2.b(((AAllowableActivityCode) item).getId(), rules.get(0).getCriteria())) {
                                                    found = index;
                                                }
                                                index = next;
                                            } else {
                                                B3.m_2.m0();
                                                throw null;
                                            }
                                        }
                                        // A found of -1 means no code matched, and the position
                                        // stays 0. Otherwise found + 1 is stored, because position
                                        // 0 stands for no selection (AlertsObserver case 16 maps
                                        // it to null); a match at index 0 becomes position 1.
                                        if (-1 != found) {
                                            positionData.k(Integer.valueOf(found + 1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on every path through case 5, including when any lookup above is null,
                // so loading is cleared even when nothing is prefilled.
                model.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            }
            case 6: {
                AAlertsViewModel model = this.viewModel;
                AAlertsListItem alertsListItem = model.selectedAlert;
                if (alertsListItem != null) {
                    AWellAlert wellAlertOriginal = alertsListItem.getWellAlertOriginal();
                    if (wellAlertOriginal != null) {
                        K_2 positionData = model.getStatusPosition();
                        Integer position = (Integer) positionData.d();
                        // Same prefill as case 5, but for the status position and alert type 2. No
                        // well id is needed, because allowableStatusValues is a single list on the
                        // view model.
                        if ((position != null && position.intValue() == 0 && wellAlertOriginal.getAlertType() == 2) && !wellAlertOriginal.getRuleSets().isEmpty()) {
                            List<AWellAlertRule> rules = ((AWellAlertRuleSet) wellAlertOriginal.getRuleSets().get(0)).getRules();
                            if (!rules.isEmpty()) {
                                Iterable statusValues = model.allowableStatusValues;
                                if (statusValues != null) {
                                    int found = -1;
                                    int index = 0;
                                    for (Object item : statusValues) {
                                        int next = index + 1;
                                        if (index >= 0) {
                                            if (O3.i_2.b(((AAllowableStatusValue) item).getId(), rules.get(0).getCriteria())) {
                                                found = index;
                                            }
                                            index = next;
                                        } else {
                                            B3.m_2.m0();
                                            throw null;
                                        }
                                    }
                                    // Stores found + 1 as in case 5, so a match at index 2 of
                                    // allowableStatusValues gives position 3.
                                    if (-1 != found) {
                                        positionData.k(Integer.valueOf(found + 1));
                                    }
                                }
                            }
                        }
                    }
                }
                model.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            }
            case 7: {
                AAlertsViewModel model = this.viewModel;
                AAlertsListItem alertsListItem = model.selectedAlert;
                if (alertsListItem != null) {
                    AWellAlert wellAlertOriginal = alertsListItem.getWellAlertOriginal();
                    if (wellAlertOriginal != null) {
                        K_2 positionData = model.getActivityPosition();
                        Integer position = (Integer) positionData.d();
                        // Alert type 3 fills the activity position from uptimeAllowableValues,
                        // using the same first-rule criteria check.
                        if ((position != null && position.intValue() == 0 && wellAlertOriginal.getAlertType() == 3) && !wellAlertOriginal.getRuleSets().isEmpty()) {
                            List<AWellAlertRule> rules = ((AWellAlertRuleSet) wellAlertOriginal.getRuleSets().get(0)).getRules();
                            if (!rules.isEmpty()) {
                                Iterable statusValues = model.uptimeAllowableValues;
                                if (statusValues != null) {
                                    int found = -1;
                                    int index = 0;
                                    for (Object item : statusValues) {
                                        int next = index + 1;
                                        if (index >= 0) {
                                            if (O3.i_2.b(((AAllowableStatusValue) item).getId(), rules.get(0).getCriteria())) {
                                                found = index;
                                            }
                                            index = next;
                                        } else {
                                            B3.m_2.m0();
                                            throw null;
                                        }
                                    }
                                    if (-1 != found) {
                                        // Unlike cases 5 and 6, found is stored without the +1
                                        // offset. A match at index 2 gives position 2, and a match
                                        // at index 0 leaves the position at 0.
                                        positionData.k(Integer.valueOf(found));
                                    }
                                }
                            }
                        }
                    }
                }
                model.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            }
            case 8: {
                AAlertsViewModel model = this.viewModel;
                // Marks prefill as finished. Case 9 does nothing once this is true, and
                // AlertsObserver case 14 clears the criteria fields only while it is true.
                model.prefillDone = true;
                model.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            }
            case 9: {
                AAlertsViewModel model = this.viewModel;
                // Parameter prefill runs only until case 8 has set prefillDone.
                if (!model.prefillDone) {
                    AAlertsListItem alertsListItem = model.selectedAlert;
                    if (alertsListItem != null) {
                        Number alertsMasterWellId = alertsListItem.getAlertsMasterWellId();
                        if (alertsMasterWellId != null) {
                            int wellId = alertsMasterWellId.intValue();
                            AWellAlert wellAlertOriginal = alertsListItem.getWellAlertOriginal();
                            if (wellAlertOriginal != null) {
                                K_2 positionData = model.parameterPosition;
                                Integer position = (Integer) positionData.d();
                                // Prefill further needs parameter position 0, each criteria text
                                // either null or passing W3.m_2.b0, and alert type 1.
                                if (position != null && position.intValue() == 0) {
                                    K_2 firstCriteriaData = model.getValueText();
                                    CharSequence firstText = (CharSequence) firstCriteriaData.d();
                                    if (firstText == null || W3.m_2.b0(firstText)) {
                                        K_2 secondCriteriaData = model.getSecondValueText();
                                        CharSequence secondText = (CharSequence) secondCriteriaData.d();
                                        if ((secondText == null || W3.m_2.b0(secondText)) && wellAlertOriginal.getAlertType() == 1) {
                                            // Both values start empty, and an empty value is never
                                            // written back, so staying empty also means nothing
                                            // was found for that field.
                                            String firstValue = "";
                                            List<AWellAlertRule> list = null;
                                            String secondValue = firstValue;
                                            int found = -1;
                                            // With no rule sets, list stays null and the scan is
                                            // skipped, which leaves found at -1 and both values
                                            // empty.
                                            if (!wellAlertOriginal.getRuleSets().isEmpty()) {
                                                list = ((AWellAlertRuleSet) wellAlertOriginal.getRuleSets().get(0)).getRules();
                                            }
                                            if (list != null && !list.isEmpty()) {
                                                Iterable parameters = (ArrayList) model.parameterCache.get(wellId);
                                                if (parameters != null) {
                                                    int index = 0;
                                                    for (Object item : parameters) {
                                                        int next = index + 1;
                                                        if (index >= 0) {
                                                            AWellAlertParameter parameter = (AWellAlertParameter) item;
                                                            // A cached parameter matches when its id equals the
                                                            // first rule's parameterId. With several matches the
                                                            // last one sets found, while the values come out the
                                                            // same each time because they depend only on the
                                                            // rules.
                                                            if (parameter.getId() == list.get(0).getParameterId()) {
                                                                // One rule fills a single value chosen by its
                                                                // operator: 2 fills the first value, 4 the second,
                                                                // and any other operator neither. Two rules fill the
                                                                // first value from rule 0 and the second from rule
                                                                // 1. Three or more fill neither but still set found.
                                                                if (list.size() == 1) {
                                                                    if (list.get(0).getOperator() == 2) {
                                                                        String criteria = list.get(0).getCriteria();
                                                                        firstValue = criteria == null ? "" : criteria;
                                                                    } else if (list.get(0).getOperator() == 4) {
                                                                        secondValue = list.get(0).getCriteria();
                                                                        if (secondValue == null) {
                                                                            secondValue = "";
                                                                        }
                                                                    }
                                                                } else if (list.size() == 2) {
                                                                    String criteria = list.get(0).getCriteria();
                                                                    if (criteria == null) {
                                                                        criteria = "";
                                                                    }
                                                                    firstValue = criteria;
                                                                    secondValue = list.get(1).getCriteria();
                                                                    if (secondValue == null) {
                                                                        secondValue = "";
                                                                    }
                                                                }
                                                                // Example: rules [{parameterId 7, operator 2,
                                                                // criteria "10"}] with cached parameter ids [3, 7]
                                                                // give found 1, so position 2 is stored, the first
                                                                // value is "10" and the second field is left
                                                                // untouched.
                                                                found = index;
                                                            }
                                                            index = next;
                                                        } else {
                                                            B3.m_2.m0();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                            if (-1 != found) {
                                                positionData.k(Integer.valueOf(found + 1));
                                            }
                                            // A value is written, and its field enabled, only when
                                            // non-empty, so a null or empty criteria leaves that
                                            // field and its enabled flag as they were.
                                            if (firstValue.length() > 0) {
                                                firstCriteriaData.k(firstValue);
                                                model.firstCriteriaEnabled.k(Boolean.TRUE);
                                            }
                                            if (secondValue.length() > 0) {
                                                secondCriteriaData.k(secondValue);
                                                model.secondCriteriaEnabled.k(Boolean.TRUE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                model.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
            }
            case 10:
                // Cases 10 to 12 pass two nulls to handleResult and, unlike every other case, do
                // not write isLoading here.
                this.viewModel.handleResult(null, null);
                return A3.q_2.a;
            case 11:
                this.viewModel.handleResult(null, null);
                return A3.q_2.a;
            case 12:
                this.viewModel.handleResult(null, null);
                return A3.q_2.a;
            default:
                // Same as cases 0, 3 and 4: any branch value not listed only clears isLoading.
                this.viewModel.isLoading.k(Boolean.FALSE);
                return A3.q_2.a;
        }
    }
}
