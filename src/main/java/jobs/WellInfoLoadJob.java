/*
 * Runs as a coroutine body that loads the first and last times of the well with id wellId. If the
 * load suspends, the body returns and is resumed at label 1, where it ends. create copies both the
 * view model and wellId into a fresh instance, so each launch works on its own state.
 */
package jobs;

import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the selected well's time range (WellMinMaxTimeLoader): resultState tells whether the well
 * has both a first and a last time.
 */
public final class WellInfoLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AWellInfoViewModel model;
    /**
     * The id is fixed when the job is made, so a later selection change needs a new job.
     */
    public final int wellId;
    private int label;

    public WellInfoLoadJob(AWellInfoViewModel model, int wellId, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.wellId = wellId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // wellId must be copied here, or the started copy would lose which well to load.
        return new WellInfoLoadJob(this.model, this.wellId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WellInfoLoadJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so the resumed body finishes instead of loading again.
                this.label = 1;
                if (app.alerts.handlers.WellMinMaxTimeLoaderKt.WellMinMaxTimeLoader(this.model, this.wellId, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Rethrows a failure the time range load resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
