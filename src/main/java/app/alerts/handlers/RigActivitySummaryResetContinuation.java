package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that resets the summary. invoke builds a fresh instance through create and runs
 * invokeSuspend on it.
 */
public final class RigActivitySummaryResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ARigActivitySummaryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ARigActivitySummaryViewModel aRigActivitySummaryViewModel = this.viewModel;
        // Loading is flagged true before the items are dropped.
        aRigActivitySummaryViewModel.loadingLive.postValue(Boolean.TRUE);
        ArrayList arrayList = aRigActivitySummaryViewModel.summaryItems;
        if (arrayList != null) {
            // The list is cleared before the reference is dropped. Any other holder of the same
            // list therefore sees it empty too.
            arrayList.clear();
        }
        aRigActivitySummaryViewModel.summaryItems = null;
        return Unit.INSTANCE;
    }

    public RigActivitySummaryResetContinuation(ARigActivitySummaryViewModel aRigActivitySummaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aRigActivitySummaryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RigActivitySummaryResetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RigActivitySummaryResetContinuation(this.viewModel, continuation);
    }
}
