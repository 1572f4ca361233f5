/*
 * Starts loading the rig activity summary for the well named in the charts fragment's navigation
 * arguments. invokeSuspend launches a RigActivitySummaryLoader in the summary view model's own
 * scope and dispatcher, then returns Unit at once without waiting for the load.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelKt;

import com.belvilin.rigvision.ui.ARigActivityChartsFragment;
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;

import app.alerts.handlers.RigActivitySummaryLoader;
import base.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.Function2;
import scope.CoroutineScope;
import scope.CoroutineScopes;
import layoutIds.BindingAdapters;

public final class ChartsSummaryCoroutine extends SuspendLambda implements Function2 {
    public final ARigActivityChartsFragment fragment;

    public ChartsSummaryCoroutine(ARigActivityChartsFragment aRigActivityChartsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aRigActivityChartsFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is ignored; only the fragment carries over to the new instance.
        return new ChartsSummaryCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartsSummaryCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BindingAdapters.throwOnFailure(obj);
        ARigActivitySummaryViewModel summaryViewModel = this.fragment.getSummaryViewModel();
        // Because the launch is tied to the view model's scope, the load keeps running after this
        // coroutine returns. wellId is read from the fragment's resolved arguments at call time.
        CoroutineScopes.launch(ViewModelKt.getViewModelScope(summaryViewModel), summaryViewModel.dispatcher, 0, new RigActivitySummaryLoader(summaryViewModel, ((RigActivityChartsFragmentArgs) this.fragment.stateViewModelDelegate.getValue()).wellId, false, null), 2);
        return Unit.INSTANCE;
    }
}
