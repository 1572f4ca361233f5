package app.ui.handlers;

import com.belvilin.rigvision.ui.ARigActivitySummaryFragment;
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;
import kotlin.ResultKt;

/**
 * Coroutine body that starts the activity-summary request for the well named in the fragment's
 * args.
 */
public final class RigActivitySummaryLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ARigActivitySummaryFragment fragment;

    public RigActivitySummaryLoader(ARigActivitySummaryFragment aRigActivitySummaryFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = aRigActivitySummaryFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RigActivitySummaryLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((RigActivitySummaryLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ARigActivitySummaryViewModel summaryViewModel = (ARigActivitySummaryViewModel) this.fragment.summaryViewModelDelegate.getValue();
        RigActivitySummaryFragmentArgs args = (RigActivitySummaryFragmentArgs) this.fragment.stateDelegate.getValue();
        // Launched in the view model's scope on its dispatcher, so the request is tied to the view
        // model's lifetime rather than this coroutine's.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(summaryViewModel), summaryViewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> app.alerts.handlers.RigActivitySummaryLoaderKt.RigActivitySummaryLoader(summaryViewModel, args.wellId, true, cont));
        return kotlin.Unit.INSTANCE;
    }
}
