/*
 * Drives the alerts view model's state changes from screen events, invoked as a zero-argument
 * Kotlin function whose kind picks the branch. Most branches ask the current state for a successor
 * through one handler: onFlagSet, onSubmit, onRefresh, onPrevStateSet, onItemsChecked, onDelete or
 * onSave. They call setState only when the handler returns non-null, so a null result leaves the
 * state unchanged. Some branches first change view-model data, so the handler runs against the
 * changed data. Kinds 2 and 14 replace the state outright, and kinds 7 to 9 only report a
 * cancelled dialog.
 */
package app.ui.handlers;

import app.alerts.handlers.AlertWellScope;
import app.alerts.state.AlertsState;
import app.alerts.state.PassThroughState;
import com.belvilin.rigvision.data.AAlertCheckedItem;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Action run from the alerts screen; kind selects which one. */
public final class AlertsFragmentAction extends Lambda implements Function0 {
    /**
     * Values outside 0 to 17 reach the default branch, which submits exactly like kinds 1, 3 and
     * 17.
     */
    public final int kind;
    public final AAlertsFragment fragment;

    public AlertsFragmentAction(AAlertsFragment aAlertsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = aAlertsFragment;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                final AAlertsViewModel alertsViewModel = this.fragment.getAlertsViewModel();
                // Kinds 0, 15 and 16 share this step: onFlagSet(false) on the current state,
                // applied only if it returns non-null.
                AlertsState nextState = alertsViewModel.state.onFlagSet(false);
                if (nextState != null) {
                    alertsViewModel.setState(nextState);
                }
                return Unit.INSTANCE;
            case 1:

                final AAlertsViewModel alertsViewModel2 = this.fragment.getAlertsViewModel();
                // onSubmit receives the view model itself as its argument. Kinds 3, 17 and the
                // default branch run this same step.
                AlertsState nextState2 = alertsViewModel2.state.onSubmit(alertsViewModel2);
                if (nextState2 != null) {
                    alertsViewModel2.setState(nextState2);
                }
                return Unit.INSTANCE;
            case 2:

                final AAlertsViewModel alertsViewModel3 = this.fragment.getAlertsViewModel();
                // The result of getClass() is not used. The call throws NullPointerException when
                // state is null, so a null state stops here before PassThroughState is set.
                alertsViewModel3.state.getClass();
                alertsViewModel3.setState(PassThroughState.instance);
                return Unit.INSTANCE;
            case 3:

                final AAlertsViewModel alertsViewModel4 = this.fragment.getAlertsViewModel();
                AlertsState nextState3 = alertsViewModel4.state.onSubmit(alertsViewModel4);
                if (nextState3 != null) {
                    alertsViewModel4.setState(nextState3);
                }
                return Unit.INSTANCE;
            case 4:

                final AAlertsViewModel alertsViewModel5 = this.fragment.getAlertsViewModel();
                AlertsState nextState4 = alertsViewModel5.state.onRefresh(alertsViewModel5);
                if (nextState4 != null) {
                    alertsViewModel5.setState(nextState4);
                }
                return Unit.INSTANCE;
            case 5:

                // Keep editing: its dialog is gone, so its tag goes too (the next Cancel asks again)
                this.fragment.dialogs.remove("DialogConfirmCancel");
                final AAlertsViewModel alertsViewModel6 = this.fragment.getAlertsViewModel();
                // onPrevStateSet is given the view model's previousState field as it stands at
                // this moment. A null result keeps the current state.
                AlertsState nextState5 = alertsViewModel6.state.onPrevStateSet(alertsViewModel6.previousState);
                if (nextState5 != null) {
                    alertsViewModel6.setState(nextState5);
                }
                return Unit.INSTANCE;
            case 6:

                final AAlertsViewModel alertsViewModel7 = this.fragment.getAlertsViewModel();
                // cleanEditState runs before onFlagSet(true), so the state handler is asked only
                // after the edit data has been cleared. Kind 10 repeats this branch exactly.
                alertsViewModel7.cleanEditState();
                AlertsState nextState6 = alertsViewModel7.state.onFlagSet(true);
                if (nextState6 != null) {
                    alertsViewModel7.setState(nextState6);
                }
                return Unit.INSTANCE;
            case 7:

                // Kinds 7, 8 and 9 behave identically: they call onDialogCancelled and make no
                // state transition here.
                this.fragment.getAlertsViewModel().onDialogCancelled();
                return Unit.INSTANCE;
            case 8:

                this.fragment.getAlertsViewModel().onDialogCancelled();
                return Unit.INSTANCE;
            case 9:

                this.fragment.getAlertsViewModel().onDialogCancelled();
                return Unit.INSTANCE;
            case 10:

                final AAlertsViewModel alertsViewModel8 = this.fragment.getAlertsViewModel();
                alertsViewModel8.cleanEditState();
                AlertsState nextState7 = alertsViewModel8.state.onFlagSet(true);
                if (nextState7 != null) {
                    alertsViewModel8.setState(nextState7);
                }
                return Unit.INSTANCE;
            case 11:

                final AAlertsFragment aAlertsFragment = this.fragment;
                // Starts as true, so an empty displayed list counts as all checked.
                boolean allChecked = true;
                ArrayList displayedItems = (ArrayList) aAlertsFragment.getAlertsViewModel().getAlertWells().getValue();
                // A null list skips all selection work, but the onItemsChecked transition below
                // still runs.
                if (displayedItems != null) {
                    Iterator displayedIterator = displayedItems.iterator();
                    // The loop visits every item, and a single unchecked item makes allChecked
                    // false. Example: checked flags true, false, true give false.
                    while (displayedIterator.hasNext()) {
                        if (!((AAlertCheckedItem) displayedIterator.next()).getChecked()) {
                            allChecked = false;
                        }
                    }
                    alerts.Cardinality wellScope = aAlertsFragment.getAlertsViewModel().getCardinality();
                    // With no cardinality, someWellsSelected is left untouched and no wells are
                    // selected.
                    if (wellScope != null) {
                        // someWellsSelected becomes true exactly when at least one displayed item
                        // is unchecked.
                        aAlertsFragment.getAlertsViewModel().getSomeWellsSelected().setValue(!allChecked);
                        if (allChecked) {
                            // Only this scope resets the checked wells before selectWells runs.
                            if (wellScope == AlertWellScope.ALL_WELLS_EXCEPT) {
                                AAlertsViewModel alertsViewModel9 = aAlertsFragment.getAlertsViewModel();
                                AAlertsListItem alert = alertsViewModel9.selectedAlert;
                                List excludedIds;
                                // A missing selected alert and a null excluded-ID list both become
                                // an empty list, which leaves every well unchecked in the loop
                                // below.
                                if (alert == null || (excludedIds = alert.getAlertExcludedMasterWellIds()) == null) {
                                    excludedIds = EmptyList.INSTANCE;
                                }
                                ArrayList wellItems = (ArrayList) alertsViewModel9.getCheckedWells().getValue();
                                if (wellItems != null) {
                                    Iterator wellIterator = wellItems.iterator();
                                    while (wellIterator.hasNext()) {
                                        AAlertCheckedItem wellItem = (AAlertCheckedItem) wellIterator.next();
                                        // Each well's check mark is overwritten to match
                                        // membership in the excluded IDs. Example: excluded IDs 5
                                        // and 9 with wells 5 and 7 leave well 5 checked and well 7
                                        // unchecked.
                                        wellItem.setChecked(excludedIds.contains(wellItem.getMasterWellId()));
                                    }
                                }
                            }
                            // Runs for any non-null scope once every displayed item is checked,
                            // after any reset above.
                            aAlertsFragment.getAlertsViewModel().selectWells(wellScope, true);
                        }
                    }
                }
                final AAlertsViewModel alertsViewModel10 = aAlertsFragment.getAlertsViewModel();
                // This transition runs on every path through kind 11, including a null list or a
                // null cardinality.
                AlertsState nextState8 = alertsViewModel10.state.onItemsChecked(alertsViewModel10);
                if (nextState8 != null) {
                    alertsViewModel10.setState(nextState8);
                }
                return Unit.INSTANCE;
            case 12:
                final AAlertsViewModel alertsViewModel11 = this.fragment.getAlertsViewModel();
                // updateAlertWellsList finishes before onDelete is asked for the next state.
                AAlertsViewModel.updateAlertWellsList(alertsViewModel11);
                AlertsState nextState9 = alertsViewModel11.state.onDelete();
                if (nextState9 != null) {
                    alertsViewModel11.setState(nextState9);
                }
                return Unit.INSTANCE;
            case 13:
                final AAlertsFragment aAlertsFragment2 = this.fragment;
                // Wells are selected only when a cardinality is set; the save steps below run
                // either way.
                alerts.Cardinality wellScope2 = aAlertsFragment2.getAlertsViewModel().getCardinality();
                if (wellScope2 != null) {
                    aAlertsFragment2.getAlertsViewModel().selectWells(wellScope2, true);
                }
                final AAlertsViewModel alertsViewModel12 = aAlertsFragment2.getAlertsViewModel();
                // Set before updateAlertWellsList and onSave run, so any read of the flag inside
                // those calls sees true. This branch never resets it.
                alertsViewModel12.useSingleAlert = true;
                AAlertsViewModel.updateAlertWellsList(alertsViewModel12, true);
                AlertsState nextState10 = alertsViewModel12.state.onSave();
                if (nextState10 != null) {
                    alertsViewModel12.setState(nextState10);
                }
                return Unit.INSTANCE;
            case 14:

                final AAlertsViewModel alertsViewModel13 = this.fragment.getAlertsViewModel();
                // Same as kind 2: fail on a null state, otherwise switch straight to
                // PassThroughState without asking the current state.
                alertsViewModel13.state.getClass();
                alertsViewModel13.setState(PassThroughState.instance);
                return Unit.INSTANCE;
            case 15:

                final AAlertsViewModel alertsViewModel14 = this.fragment.getAlertsViewModel();
                AlertsState nextState11 = alertsViewModel14.state.onFlagSet(false);
                if (nextState11 != null) {
                    alertsViewModel14.setState(nextState11);
                }
                return Unit.INSTANCE;
            case 16:

                final AAlertsViewModel alertsViewModel15 = this.fragment.getAlertsViewModel();
                AlertsState nextState12 = alertsViewModel15.state.onFlagSet(false);
                if (nextState12 != null) {
                    alertsViewModel15.setState(nextState12);
                }
                return Unit.INSTANCE;
            case 17:

                final AAlertsViewModel alertsViewModel16 = this.fragment.getAlertsViewModel();
                AlertsState nextState13 = alertsViewModel16.state.onSubmit(alertsViewModel16);
                if (nextState13 != null) {
                    alertsViewModel16.setState(nextState13);
                }
                return Unit.INSTANCE;
            default:

                final AAlertsViewModel alertsViewModel17 = this.fragment.getAlertsViewModel();
                AlertsState nextState14 = alertsViewModel17.state.onSubmit(alertsViewModel17);
                if (nextState14 != null) {
                    alertsViewModel17.setState(nextState14);
                }
                return Unit.INSTANCE;
        }
    }
}
