/*
 * Runs as a coroutine body. On first entry it clears the latest time record, then loads the well's
 * parameters without forcing a reload. If the load suspends, the body returns and later resumes at
 * label 1. create builds a fresh copy for the same view model, and invoke starts that copy, so
 * each launch gets its own label.
 */
package jobs;

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the newly selected well's parameters into its cache (as AWellDataCacheViewModel.reloadData does, on the caller's dispatcher).
 */
public final class WellCacheInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AWellDataCacheViewModel model;
    private int label;

    public WellCacheInitJob(AWellDataCacheViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WellCacheInitJob(this.model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WellCacheInitJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // Rethrows an exception the caller resumed this body with, before any work starts.
                ResultKt.throwOnFailure(result);
                // The latest record so far was the previous well's: the screens show none until
                // this well's comes
                this.model.timeDataLive.postValue(null);
                // The label is set before the call, so that resuming this continuation enters case
                // 1 instead of clearing and loading again.
                this.label = 1;
                if (app.alerts.handlers.WellParameterLoaderKt.loadWellParameters(this.model, false, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On resume, a failed parameter load surfaces here as an exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
