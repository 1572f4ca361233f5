package app.ui.handlers;

import com.belvilin.rigvision.ui.ARigActivityHistoryFragment;
import com.belvilin.rigvision.viewmodels.ARigActivityHistoryViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Raises the history loading flag, then starts loading for the wellId taken from the fragment's
 * navigation arguments.
 */
public final class RigActivityHistoryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ARigActivityHistoryFragment fragment;

    public RigActivityHistoryLoadCoroutine(ARigActivityHistoryFragment aRigActivityHistoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = aRigActivityHistoryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RigActivityHistoryLoadCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((RigActivityHistoryLoadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ARigActivityHistoryFragment aRigActivityHistoryFragment = this.fragment;
        ARigActivityHistoryViewModel historyViewModel = aRigActivityHistoryFragment.getHistoryViewModel();
        RigActivityHistoryFragmentArgs args = (RigActivityHistoryFragmentArgs) aRigActivityHistoryFragment.stateViewModelDelegate.getValue();
        // The flag is set before the loader is created and started, so it is already true when
        // loading begins.
        historyViewModel.loadingLive.postValue(Boolean.TRUE);
        // start the history load in the view model's scope
        CoroutineScope scope = ViewModelKt.getViewModelScope(historyViewModel);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> loader = (scope2, cont) -> app.alerts.handlers.RigActivityHistoryLoaderKt.RigActivityHistoryLoader(historyViewModel, args.wellId, cont);
        // The loader runs on the view model's dispatcher, not on this coroutine's context.
        BuildersKt.launch(scope, historyViewModel.dispatcher, CoroutineStart.DEFAULT, loader);
        return Unit.INSTANCE;
    }
}
