/*
 * Adapter callbacks for the alerts screen, with one class serving several lists: the classId given
 * at construction picks which branch of accept or onItemClick runs, and every branch reaches
 * through the fragment to its AAlertsViewModel. accept either starts a reload job for one alert or
 * sorts an alert into a WellScope. onItemClick flips the checked state of an item in one of the
 * view model's lists. f clears the view model's cached lookups before copying settings. All
 * working state lives in the fragment and view model, so each instance holds only its id and
 * fragment.
 */
package app.ui.handlers;

import app.adapter.ItemCallback;
import app.adapter.ItemClickListener;
import app.alerts.handlers.AlertsErrorHandler;
import app.alerts.handlers.AlertsReloadJobKt;
import app.alerts.handlers.WellScope;

import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertNotificationTargetCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AUserAlertCheckboxItem;
import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlertsFragmentListener implements ItemCallback, ItemClickListener, D0.j_2 {
    /**
     * Chooses the branch. In accept, 0 classifies well scope and any other value reloads. In
     * onItemClick, 1, 2, 3, 4 and 7 each have their own list, and every other value toggles a user
     * alert checkbox.
     */
    public final int classId;
    public final AAlertsFragment fragment;

    @Override // app.adapter.ItemCallback
    public void accept(Object obj) {
        int i = this.classId;
        AAlertsListItem it = (AAlertsListItem) obj;
        switch (i) {
            // The default case is listed first but still runs only for classIds other than 0.
            default:
                AAlertsFragment alertsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(alertsFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // An item missing its alert id or its master well id is ignored: no job starts and
                // loadingLive is not touched.
                if (it.getAlertId() != null && it.getAlertsMasterWellId() != null) {
                    Integer alertId = it.getAlertId();
                    int alertIdValue = alertId.intValue();
                    Integer alertsMasterWellId = it.getAlertsMasterWellId();
                    int masterWellIdValue = alertsMasterWellId.intValue();
                    Boolean alertActive = it.getAlertActive();
                    // Once both ids are present, the active flag must be present too, or
                    // checkNotNull throws NullPointerException.
                    Intrinsics.checkNotNull(alertActive);
                    boolean active = alertActive.booleanValue();
                    AAlertsViewModel alertsViewModel = alertsFragment.getAlertsViewModel();
                    alertsViewModel.loadingLive.k(Boolean.TRUE);
                    // The lambda carries the three unboxed values into alertsReloadJob; for
                    // example, alert 7 on master well 12 with active true runs
                    // alertsReloadJob(viewModel, 7, 12, true). AlertsErrorHandler is attached
                    // through invokeOnCompletion, so it runs when the job ends, whether it
                    // completes or fails.
                    Y3.x_2.n(androidx.lifecycle.i0_2.j(alertsViewModel), alertsViewModel.getDispatcher(), 0, (scope, cont) -> AlertsReloadJobKt.alertsReloadJob(alertsViewModel, alertIdValue, masterWellIdValue, active, cont), 2).invokeOnCompletion(new AlertsErrorHandler(alertsViewModel, 13));
                }
                break;
            case 0:
                AAlertsFragment alertsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(alertsFragment2, "this$0");
                Intrinsics.checkNotNullParameter(it, "item");
                // The scope checks below sit inside the null checks on the included ids and the
                // all-wells flag. An item lacking either gets no scope, even one of alert type 4.
                List<Integer> alertIncludedMasterWellIds = it.getAlertIncludedMasterWellIds();
                if (alertIncludedMasterWellIds != null) {
                    int size = alertIncludedMasterWellIds.size();
                    Boolean allWellsFlag = it.getAllWellsFlag();
                    if (allWellsFlag != null) {
                        boolean allWells = allWellsFlag.booleanValue();
                        Integer alertType = it.getAlertType();
                        // Once past the null checks, alert type 4 wins over every well count and
                        // always maps to NEW_WELL_ALL.
                        if (alertType != null && alertType.intValue() == 4) {
                            alertsFragment2.getAlertsViewModel().setWellScope(it, WellScope.NEW_WELL_ALL);
                        } else {
                            // All-wells with a non-empty excluded list maps to ALL_WELLS_EXCEPT,
                            // e.g. allWells true with excluded [9]. The return only ends accept
                            // early, since nothing follows the switch.
                            if (allWells) {
                                Collection alertExcludedMasterWellIds = it.getAlertExcludedMasterWellIds();
                                if (alertExcludedMasterWellIds != null && !alertExcludedMasterWellIds.isEmpty()) {
                                    alertsFragment2.getAlertsViewModel().setWellScope(it, WellScope.ALL_WELLS_EXCEPT);
                                    return;
                                }
                            }
                            // Otherwise the flag and the included count decide: allWells true
                            // gives ALL_WELLS; with allWells false, included [3, 5] gives
                            // MORE_THAN_ONE_WELL, [3] gives ONE_WELL, and an empty list sets no
                            // scope at all.
                            if (allWells) {
                                alertsFragment2.getAlertsViewModel().setWellScope(it, WellScope.ALL_WELLS);
                            } else if (size > 1) {
                                alertsFragment2.getAlertsViewModel().setWellScope(it, WellScope.MORE_THAN_ONE_WELL);
                            } else if (size == 1) {
                                alertsFragment2.getAlertsViewModel().setWellScope(it, WellScope.ONE_WELL);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * The classId must match the item type the adapter passes in, because each branch casts obj to
     * its own class and a mismatch throws ClassCastException.
     */
    public AlertsFragmentListener(AAlertsFragment aAlertsFragment, int i) {
        this.classId = i;
        this.fragment = aAlertsFragment;
    }

    @Override // app.adapter.ItemClickListener
    public void onItemClick(Object obj, Integer num) {
        switch (this.classId) {
            case 1:
                AAlertsFragment aAlertsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(aAlertsFragment, "this$0");
                AAlertCheckedItem clickedItem = (AAlertCheckedItem) obj;
                // Unboxing num throws NullPointerException when no position is passed, and a
                // position outside the list makes list.get throw.
                int position = num;
                Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                androidx.lifecycle.MutableLiveData filteredAlerts = aAlertsFragment.getAlertsViewModel().getAlertWells();
                // The entry at the position gets the negation of clickedItem's state rather than
                // of its own state, which only differs if the adapter's item and the list entry
                // are separate objects. A null list skips the toggle, but the live data is still
                // passed to x4.d_2.D.
                ArrayList list = (ArrayList) filteredAlerts.getValue();
                if (list != null) {
                    ((AAlertCheckedItem) list.get(position)).setChecked(!clickedItem.getChecked());
                }
                x4.d_2.D(filteredAlerts);
                break;
            case 2:
                AAlertsFragment aAlertsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(aAlertsFragment2, "this$0");
                AAlertCheckedItem clickedItem2 = (AAlertCheckedItem) obj;
                Intrinsics.checkNotNullParameter(clickedItem2, "clickedItem");
                // Here the clicked object itself is flipped, not a list entry found by position,
                // so num is unused. checkedWells is then passed to x4.d_2.D.
                AAlertsViewModel alertsViewModel = aAlertsFragment2.getAlertsViewModel();
                ((AAlertCheckedItem) obj).setChecked(!clickedItem2.getChecked());
                x4.d_2.D(alertsViewModel.getCheckedWells());
                // Mirror the new state onto the matching entry of the full alert list.
                ArrayList arrayList = (ArrayList) alertsViewModel.getAlertWells().getValue();
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else {
                            AAlertCheckedItem aAlertCheckedItem2 = (AAlertCheckedItem) it.next();
                            // Entries are matched by getWellCompositeKey, not by identity or
                            // position. The loop breaks at the first match, so a later entry with
                            // the same key keeps its old state, and no match leaves the list as it
                            // was.
                            if (Intrinsics.areEqual(AAlertsViewModel.getWellCompositeKey(clickedItem2), AAlertsViewModel.getWellCompositeKey(aAlertCheckedItem2))) {
                                aAlertCheckedItem2.setChecked(clickedItem2.getChecked());
                                break;
                            }
                        }
                    }
                }
                break;
            case 3:
                AAlertsFragment aAlertsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(aAlertsFragment3, "this$0");
                AAlertCheckedItem clickedItem3 = (AAlertCheckedItem) obj;
                int position3 = num;
                Intrinsics.checkNotNullParameter(clickedItem3, "clickedItem");
                // The same position-based toggle as case 1, applied to the delete list.
                androidx.lifecycle.MutableLiveData alertItems = aAlertsFragment3.getAlertsViewModel().getDeleteWells();
                ArrayList list3 = (ArrayList) alertItems.getValue();
                if (list3 != null) {
                    ((AAlertCheckedItem) list3.get(position3)).setChecked(!clickedItem3.getChecked());
                }
                x4.d_2.D(alertItems);
                break;
            case 4:
                AAlertsFragment aAlertsFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(aAlertsFragment4, "this$0");
                AAlertNotificationTargetCheckedItem clickedItem4 = (AAlertNotificationTargetCheckedItem) obj;
                int position4 = num;
                Intrinsics.checkNotNullParameter(clickedItem4, "clickedItem");
                // Notification targets get the same position-based toggle as case 1, on the live
                // data returned by getNotificationTargets, read through d() instead of getValue().
                androidx.lifecycle.K_2 notificationTargets = aAlertsFragment4.getAlertsViewModel().getNotificationTargets();
                ArrayList list4 = (ArrayList) notificationTargets.d();
                if (list4 != null) {
                    ((AAlertNotificationTargetCheckedItem) list4.get(position4)).setChecked(!clickedItem4.getChecked());
                }
                x4.d_2.D(notificationTargets);
                break;
            // The default sits between cases 4 and 7 and catches every classId other than 1, 2, 3,
            // 4 and 7, toggling the user alert checkboxes by position.
            default:
                AAlertsFragment aAlertsFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(aAlertsFragment5, "this$0");
                AUserAlertCheckboxItem clickedItem5 = (AUserAlertCheckboxItem) obj;
                int position5 = num;
                Intrinsics.checkNotNullParameter(clickedItem5, "clickedItem");
                androidx.lifecycle.K_2 userAlertCheckboxes = aAlertsFragment5.getAlertsViewModel().userAlertCheckboxes;
                ArrayList list5 = (ArrayList) userAlertCheckboxes.d();
                if (list5 != null) {
                    ((AUserAlertCheckboxItem) list5.get(position5)).setChecked(!clickedItem5.getChecked());
                }
                x4.d_2.D(userAlertCheckboxes);
                break;
            case 7:
                AAlertsFragment aAlertsFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(aAlertsFragment6, "this$0");
                AAlertNotificationTargetCheckedItem clickedItem6 = (AAlertNotificationTargetCheckedItem) obj;
                int position6 = num;
                Intrinsics.checkNotNullParameter(clickedItem6, "clickedItem");
                // Case 7 toggles builtTargets, which holds the same item type as case 4 but is a
                // different list, so the two target lists change independently.
                androidx.lifecycle.K_2 filteredNotificationTargets = aAlertsFragment6.getAlertsViewModel().builtTargets;
                ArrayList list6 = (ArrayList) filteredNotificationTargets.d();
                if (list6 != null) {
                    ((AAlertNotificationTargetCheckedItem) list6.get(position6)).setChecked(!clickedItem6.getChecked());
                }
                x4.d_2.D(filteredNotificationTargets);
                break;
        }
    }

    // Pull to refresh: drops the cached lookups, then reloads the alert list.
    @Override
    public void f() {
        AAlertsFragment alertsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(alertsFragment, "this$0");
        AAlertsViewModel alertsViewModel = alertsFragment.getAlertsViewModel();
        // Both caches and the four cached lists are dropped before the settings are copied, so
        // the editor fetches them again.
        alertsViewModel.getCachedOperations().clear();
        alertsViewModel.getCachedStatusValues().clear();
        alertsViewModel.setAllowableOperations(null);
        alertsViewModel.setAlertParameters(null);
        alertsViewModel.setTargetTypes(null);
        alertsViewModel.setUserAlerts(null);
        // Runs after the caches are dropped and before the list is reloaded.
        alertsFragment.copySettingsToViewModel();
        AAlertsViewModel alertsViewModel2 = alertsFragment.getAlertsViewModel();
        // Both strings come from the fragment's resources, so f must run while the fragment is
        // attached to a context, or getString throws IllegalStateException.
        String string = alertsFragment.getString(2132017291);
        String string2 = alertsFragment.getString(2132017254);
        alertsViewModel2.showMessage(string, string2);
    }
}
