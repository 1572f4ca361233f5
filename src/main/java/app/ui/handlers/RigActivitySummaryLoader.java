/*
 * Coroutine body that starts a rig activity summary request for the fragment's well and returns at
 * once without waiting for it. The fragment supplies the view model and the navigation args
 * through its lazy delegates. The request is launched in the view model's own viewModelScope, so
 * it keeps running after this coroutine ends and stops only when that view model is cleared.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.ARigActivitySummaryFragment;
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;

public final class RigActivitySummaryLoader extends suspendable.SuspendLambda implements functions.Function2 {
    public final ARigActivitySummaryFragment fragment;

    public RigActivitySummaryLoader(ARigActivitySummaryFragment aRigActivitySummaryFragment, continuations.Continuation continuation) {
        super(2, continuation);
        this.fragment = aRigActivitySummaryFragment;
    }

    @Override
    public final continuations.Continuation create(continuations.Continuation continuation, Object obj) {
        return new RigActivitySummaryLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = core.Unit.INSTANCE;
        ((RigActivitySummaryLoader) create((continuations.Continuation) obj2, (coroutines.CoroutineScope) obj)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view model or args are
        // touched.
        layoutIds.ResultChecks.throwOnFailure(obj);
        ARigActivitySummaryViewModel summaryViewModel = (ARigActivitySummaryViewModel) this.fragment.summaryViewModelDelegate.getValue();
        RigActivitySummaryFragmentArgs args = (RigActivitySummaryFragmentArgs) this.fragment.stateDelegate.getValue();
        coroutines.Builders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(summaryViewModel), summaryViewModel.dispatcher, 0,
                new tasks.RigActivitySummaryRequest(summaryViewModel, args.wellId, true, null), 2);
        return core.Unit.INSTANCE;
    }
}
