/*
 * Maps each alerts state the fragment receives to the dialogs that should be on screen. invoke
 * casts its first argument to an AlertsState, create stores it in the state field of a fresh
 * instance, and invokeSuspend runs one instanceof chain over it. ReadyState closes every dialog.
 * Almost every other branch reopens the alert editor through the fragment's show helpers and may
 * add a wells, select-alerts, select-targets, notification-target or validation-error dialog over
 * it. Several branches also start a loader in the view model's scope, with an AlertsErrorHandler
 * attached to its job. The shared state is the fragment's dialogs map, keyed by names such as
 * "DialogAlertEditor", plus fields of the alerts view model.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;

import app.alerts.handlers.ActivityCodesFetchKt;
import app.alerts.handlers.AlertsErrorHandler;
import app.alerts.handlers.AlertsLoaderKt;
import app.alerts.handlers.LoadAlertAllowableValues;
import app.alerts.handlers.LoadAlertParameters;
import app.alerts.handlers.LoadAlertStatusValues;
import app.alerts.state.AlertTargetMerger;
import app.alerts.state.AlertsState;
import app.alerts.state.CooldownState;
import app.alerts.state.EditMultipleAlertsState;
import app.alerts.state.EmptyState;
import app.alerts.state.EmptyTargetValueState;
import app.alerts.state.ItemsCheckedState;
import app.alerts.state.ItemsUncheckedState;
import app.alerts.state.InvalidEmailState;
import app.alerts.state.InvalidInputState;
import app.alerts.state.InvalidPhoneState;
import app.alerts.state.MissingTargetState;
import app.alerts.state.NewWellAlertState;
import app.alerts.state.NoChangeState;
import app.alerts.state.NoteState;
import app.alerts.state.PassThroughState;
import app.alerts.state.ReadyState;
import app.alerts.state.ResetState;
import app.alerts.state.RuleCheckFailedState;
import app.alerts.state.RuleLoadFailedState;
import app.alerts.state.RuleSaveFailedState;
import app.alerts.state.RulesState;
import app.alerts.state.SavingState;
import app.alerts.state.TargetEntryState;
import app.alerts.state.TargetsBuildState;
import app.alerts.state.TargetsSelectState;
import app.alerts.state.TargetsState;
import app.alerts.state.WellStatusPendingState;
import app.alerts.state.WellStatusState;
import app.alerts.state.WellUptimeState;
import app.alerts.state.ZeroSelectionState;
import app.alerts.state.ActivityCodeRuleState;
import app.alerts.state.AlertCopyState;
import app.collections.CollectionUtils2;
import app.databinding.AlertListBinding;
import com.belvilin.rigvision.ui.AAlertsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;
import java.util.ArrayList;
import base.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.Function2;
import lazy.LazyInitializer;
import jvm.Intrinsics;
import bindings.BindingInflater;
import bindings.ViewBinding;
import scope.CoroutineScopes;
import androidx.appcompat.app.AlertDialog;
import layoutIds.BindingAdapters;

public final class AlertsDialogsCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the value given to create; invokeSuspend reads it once and casts it to AlertsState, so
     * any other type stored here throws ClassCastException.
     */
    public Object state;
    /**
     * These three captured values are passed unchanged to every show helper, so each dialog layout
     * is inflated with the same inflater and parent.
     */
    public final AAlertsFragment fragment;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public AlertsDialogsCoroutine(AAlertsFragment fragment, LayoutInflater inflater, ViewGroup container, Continuation continuation) {
        // Arity 2 matches invoke, which takes the state and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AAlertsFragment aAlertsFragment = this.fragment;
        LayoutInflater layoutInflater = this.inflater;
        ViewGroup viewGroup = this.container;
        // Each call builds a new instance with the same fragment, inflater and container, so the
        // state set for one emission never leaks into another.
        AlertsDialogsCoroutine alertsDialogsCoroutine = new AlertsDialogsCoroutine(aAlertsFragment, layoutInflater, viewGroup, continuation);
        alertsDialogsCoroutine.state = obj;
        return alertsDialogsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AlertsState and the second a Continuation. The body runs
        // at once with Unit as the resume value, and its result is returned.
        return ((AlertsDialogsCoroutine) create((Continuation) obj2, (AlertsState) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Rebuilds the dialogs that belong to the new alerts state.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        AlertsState alertsState = (AlertsState) this.state;
        if (alertsState instanceof ReadyState) {
            // An empty exclusion list keeps nothing, so every dialog the fragment tracks is
            // dismissed.
            this.fragment.dismissDialogsExcept(new ArrayList());
        } else if (alertsState instanceof PassThroughState) {
            // The editor is shown first so the confirm-cancel dialog opens over it.
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment aAlertsFragment = this.fragment;
            // The key check stops a repeated PassThroughState from opening a second confirm-cancel
            // dialog. AlertsFragmentAction indices 5 and 6 are passed to showAlertDialog as its
            // actions.
            if (!aAlertsFragment.dialogs.containsKey("DialogConfirmCancel")) {
                AAlertsFragment.showAlertDialog(aAlertsFragment, "DialogConfirmCancel", 2132083033, 2132017278, 2132017277, 2132017279, 2132017276, new AlertsFragmentAction(aAlertsFragment, 5), new AlertsFragmentAction(aAlertsFragment, 6), null, null, null, 1792);
            }
            // When the previous state was NewWellAlertState, the editor's neutral button (-3) is
            // hidden again with View.GONE (8), matching how the NewWellAlertState branch leaves
            // it.
            if (Intrinsics.areEqual(this.fragment.getAlertsViewModel().previousState, NewWellAlertState.INSTANCE)) {
                AlertDialog editorDialog = this.fragment.dialogs.get("DialogAlertEditor");
                // The editor may be absent from the map, so each button change here is skipped on
                // null rather than failing.
                if (editorDialog != null) {
                    editorDialog.getButton(-3).setVisibility(8);
                }
            }
        } else if (alertsState instanceof EditMultipleAlertsState) {
            AAlertsFragment aAlertsFragment2 = this.fragment;
            // This uses the same guard as confirm-cancel: the dialog opens only when no entry
            // named "DialogEditMultipleAlerts" exists, and it gets actions 12, 13 and 14.
            if (!aAlertsFragment2.dialogs.containsKey("DialogEditMultipleAlerts")) {
                AAlertsFragment.showAlertDialog(aAlertsFragment2, "DialogEditMultipleAlerts", 2132083033, 2132017270, 2132017269, 2132017259, 2132017261, new AlertsFragmentAction(aAlertsFragment2, 12), new AlertsFragmentAction(aAlertsFragment2, 13), null, null, new AlertsFragmentAction(aAlertsFragment2, 14), 768);
            }
        } else if (alertsState instanceof ItemsCheckedState) {
            // Only the wells dialog is shown here; ItemsUncheckedState below shows the same dialog
            // and then puts a validation error on top.
            AAlertsFragment.showSpecificWellsDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof ItemsUncheckedState) {
            AAlertsFragment.showSpecificWellsDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017289);
        } else if (alertsState instanceof ResetState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsViewModel alertsViewModel = this.fragment.getAlertsViewModel();
            // Once the editor is shown, its data (the target type names) loads; the completion
            // handler then applies the state's next step (ResetState's is NewWellAlertState) and
            // ends the loading that ResetState raised.
            String selectText = this.fragment.getString(com.belvilin.rigvision.R.string.select);
            // The loader runs on the view model's dispatcher in the view model's scope, so it is
            // not bound to this call. invokeOnCompletion attaches the error handler to the
            // launched job.
            CoroutineScopes.launch(ViewModelKt.getViewModelScope(alertsViewModel), alertsViewModel.getDispatcher(), 0, (scope, cont) -> AlertsLoaderKt.AlertsLoader(alertsViewModel, selectText, cont), 2).invokeOnCompletion(new AlertsErrorHandler(alertsViewModel, 1));
        } else if (alertsState instanceof NewWellAlertState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AlertDialog editorDialog2 = this.fragment.dialogs.get("DialogAlertEditor");
            if (editorDialog2 != null) {
                // A new alert hides the neutral button with View.GONE (8).
                editorDialog2.getButton(-3).setVisibility(8);
            }
        } else if (alertsState instanceof AlertCopyState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AlertDialog editorDialog3 = this.fragment.dialogs.get("DialogAlertEditor");
            if (editorDialog3 != null) {
                // A copied alert shows the neutral button with View.VISIBLE (0). This branch,
                // NewWellAlertState and NoteState each set the visibility themselves instead of
                // relying on its previous value.
                editorDialog3.getButton(-3).setVisibility(0);
            }
        } else if (alertsState instanceof EmptyState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            // The error dialog opens after the editor so it sits on top; every validation branch
            // below keeps this editor-then-error order.
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017239);
        } else if (alertsState instanceof RulesState) {
            AAlertsViewModel alertsViewModel2 = this.fragment.getAlertsViewModel();
            String loadingMessage = this.fragment.getString(2132017280);
            // The message is fetched and checked before loading is flagged, so a null string fails
            // here without leaving loading set.
            Intrinsics.checkNotNullExpressionValue(loadingMessage, "getString(...)");
            // loading turns true before the launch, so it is already set when LoadAlertParameters
            // starts. The editor is shown as soon as launch returns, without waiting for the load.
            alertsViewModel2.loading.setValue(Boolean.TRUE);
            // LoadAlertParameters receives the view model and the message; the AlertsErrorHandler
            // receives the view model and its own index.
            CoroutineScopes.launch(ViewModelKt.getViewModelScope(alertsViewModel2), alertsViewModel2.getDispatcher(), 0, (scope, cont) -> new LoadAlertParameters(alertsViewModel2, loadingMessage).invoke(cont), 2).invokeOnCompletion(new AlertsErrorHandler(alertsViewModel2, 9));
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof RuleSaveFailedState) {
            // The three rule failure states differ only in the error message resource shown over
            // the editor.
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017244);
        } else if (alertsState instanceof RuleCheckFailedState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017240);
        } else if (alertsState instanceof RuleLoadFailedState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017242);
        } else if (alertsState instanceof ActivityCodeRuleState) {
            AAlertsViewModel alertsViewModel3 = this.fragment.getAlertsViewModel();
            String activityCodeMessage = this.fragment.getString(2132017271);
            Intrinsics.checkNotNullExpressionValue(activityCodeMessage, "getString(...)");
            // This follows the same sequence as RulesState: flag loading, launch the activity
            // codes fetch with its message, then show the editor.
            alertsViewModel3.loading.setValue(Boolean.TRUE);
            CoroutineScopes.launch(ViewModelKt.getViewModelScope(alertsViewModel3), alertsViewModel3.getDispatcher(), 0, (scope, cont) -> ActivityCodesFetchKt.run(alertsViewModel3, activityCodeMessage, cont), 2).invokeOnCompletion(new AlertsErrorHandler(alertsViewModel3, 5));
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof ZeroSelectionState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            // ZeroSelectionState and WellStatusPendingState show the same message resource.
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017245);
        } else if (alertsState instanceof WellStatusState) {
            AAlertsViewModel alertsViewModel4 = this.fragment.getAlertsViewModel();
            String statusMessage = this.fragment.getString(2132017290);
            Intrinsics.checkNotNullExpressionValue(statusMessage, "getString(...)");
            // This is the same sequence again, with LoadAlertStatusValues and the status message.
            alertsViewModel4.loading.setValue(Boolean.TRUE);
            CoroutineScopes.launch(ViewModelKt.getViewModelScope(alertsViewModel4), alertsViewModel4.getDispatcher(), 0, (scope, cont) -> new LoadAlertStatusValues(alertsViewModel4, statusMessage).invoke(cont), 2).invokeOnCompletion(new AlertsErrorHandler(alertsViewModel4, 6));
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof WellStatusPendingState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017245);
        } else if (alertsState instanceof WellUptimeState) {
            AAlertsViewModel alertsViewModel5 = this.fragment.getAlertsViewModel();
            alertsViewModel5.loading.setValue(Boolean.TRUE);
            // Unlike the other loaders, LoadAlertAllowableValues gets only the view model and no
            // message string.
            CoroutineScopes.launch(ViewModelKt.getViewModelScope(alertsViewModel5), alertsViewModel5.getDispatcher(), 0, (scope, cont) -> new LoadAlertAllowableValues(alertsViewModel5).invoke(cont), 2).invokeOnCompletion(new AlertsErrorHandler(alertsViewModel5, 7));
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof CooldownState) {
            // Cooldown only reopens the editor, with no loader and no error.
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof InvalidInputState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017246);
        } else if (alertsState instanceof NoteState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            // The neutral button is made visible only when selectedAlertType is 4; for any other
            // type its visibility stays as earlier states left it.
            if (this.fragment.getAlertsViewModel().selectedAlertType == 4) {
                AlertDialog editorDialog4 = this.fragment.dialogs.get("DialogAlertEditor");
                if (editorDialog4 != null) {
                    editorDialog4.getButton(-3).setVisibility(0);
                }
            }
        } else if (alertsState instanceof TargetsState) {
            AAlertsFragment aAlertsFragment3 = this.fragment;
            // Everything except the editor is dismissed first. The editor is then shown, so it
            // exists for the positive-button (-1) relabel below (back from the name page: Next).
            aAlertsFragment3.dismissDialogsExcept(CollectionUtils2.listOf("DialogAlertEditor"));
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AlertDialog editorDialog5 = this.fragment.dialogs.get("DialogAlertEditor");
            String string = aAlertsFragment3.getString(2132017195);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            if (editorDialog5 != null) {
                editorDialog5.getButton(-1).setText(string);
            }
        } else if (alertsState instanceof TargetsBuildState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            // The select-alerts dialog opens over the editor.
            AAlertsFragment.showSelectAlertsDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof AlertTargetMerger) {
            // These are the same two dialogs as TargetsBuildState. The select-targets dialog is
            // then built here, but only if nothing is tracked under "DialogSelectTargets".
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showSelectAlertsDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment aAlertsFragment4 = this.fragment;
            LayoutInflater layoutInflater = this.inflater;
            ViewGroup viewGroup = this.container;
            if (!aAlertsFragment4.dialogs.containsKey("DialogSelectTargets")) {
                // Both strings go to showConfirmDialog together with the inflated root view.
                String string2 = aAlertsFragment4.getString(2132017432);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = aAlertsFragment4.getString(2132017449);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                AlertsFragmentListener alertsFragmentListener = new AlertsFragmentListener(aAlertsFragment4, 7);
                // The layout is inflated with attach set to false, so its root stays detached from
                // container and can become the dialog's content.
                androidx.databinding.ViewDataBinding selectTargetsBinding = BindingInflater.inflate(layoutInflater, 2131558589, viewGroup, false);
                AlertListBinding alertListBinding = (AlertListBinding) selectTargetsBinding;
                // Each binding variable is set in four steps: assign the field, OR its dirty bit
                // into mDirtyFlags while holding the binding's lock, notify the property id, then
                // request a rebind so the next binding pass refreshes the views that use it.
                alertListBinding.mAdapterHolder = alertsFragmentListener;
                synchronized (alertListBinding) {
                    alertListBinding.mDirtyFlags |= 2;
                }
                alertListBinding.notifyPropertyChanged(3);
                alertListBinding.requestRebind();
                // The alerts view model is set with the same four steps as the adapter holder.
                alertListBinding.mViewModel = aAlertsFragment4.getAlertsViewModel();
                synchronized (alertListBinding) {
                    alertListBinding.mDirtyFlags |= 4;
                }
                alertListBinding.notifyPropertyChanged(26);
                alertListBinding.requestRebind();
                // With the view's lifecycle owner set, LiveData used by the layout updates only
                // while the fragment's view is alive.
                selectTargetsBinding.setLifecycleOwner(aAlertsFragment4.getViewLifecycleOwner());
                View rootView = selectTargetsBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                // The key passed here is the same one the guard above checks before building this
                // dialog.
                AAlertsFragment.showConfirmDialog(aAlertsFragment4, "DialogSelectTargets", 2132017225, string2, string3, rootView, new LazyInitializer(2, aAlertsFragment4, "DialogSelectTargets"), new AlertsFragmentAction(aAlertsFragment4, 18));
            }
        } else if (alertsState instanceof TargetEntryState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            // TargetEntryState shows the notification-target dialog over the editor. The next four
            // states repeat this and add their own validation error.
            AAlertsFragment.showNotificationTargetDialog(this.fragment, this.inflater, this.container);
        } else if (alertsState instanceof EmptyTargetValueState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showNotificationTargetDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017234);
        } else if (alertsState instanceof InvalidEmailState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showNotificationTargetDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017235);
        } else if (alertsState instanceof InvalidPhoneState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showNotificationTargetDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017236);
        } else if (alertsState instanceof MissingTargetState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showNotificationTargetDialog(this.fragment, this.inflater, this.container);
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017237);
        } else if (alertsState instanceof TargetsSelectState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            // Unlike the target entry errors, this error is shown over the editor alone, without
            // the notification-target dialog.
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017243);
        } else if (alertsState instanceof SavingState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            AlertDialog editorDialog6 = this.fragment.dialogs.get("DialogAlertEditor");
            // SavingState (the name page) relabels the positive button Save; TargetsState puts
            // Next back.
            String string4 = this.fragment.getString(2132017194);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            if (editorDialog6 != null) {
                editorDialog6.getButton(-1).setText(string4);
            }
        } else if (alertsState instanceof NoChangeState) {
            AAlertsFragment.showAlertEditorDialog(this.fragment, this.inflater, this.container);
            // NoChangeState reopens the editor and reports its own message.
            AAlertsFragment.showValidationErrorDialog(this.fragment, 2132017241);
        }
        // Every state, including one that matches no branch, reaches this return. No path
        // suspends, so COROUTINE_SUSPENDED is never returned.
        return Unit.INSTANCE;
    }
}
