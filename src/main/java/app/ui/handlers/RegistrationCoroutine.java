package app.ui.handlers;

import app.firebase.FirebaseRegistrationHelper;
import com.belvilin.rigvision.ui.AMainWellActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls register on the activity's FirebaseRegistrationHelper.
 */
public final class RegistrationCoroutine
extends SuspendLambda
implements Function2 {
    public final AMainWellActivity activity;
    
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        AMainWellActivity mainActivity = this.activity;
        FirebaseRegistrationHelper registrationHelper = mainActivity.contentBinding;
        if (registrationHelper != null) {
            registrationHelper.register();
            return Unit.INSTANCE;
        }
        // A null helper never returns normally. If the call before it does not throw, throw null
        // raises a NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("fFirebaseRegistrationHelper");
        throw null;
    }
    
    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new RegistrationCoroutine(this.activity, completion);
    }
    
    /**
     * Builds a fresh instance on every call and runs j at once, so registration finishes inside
     * this call without suspending.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        RegistrationCoroutine registrationCoroutine = (RegistrationCoroutine)this.a(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        registrationCoroutine.invokeSuspend(unit);
        return unit;
    }
    
    public RegistrationCoroutine(AMainWellActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }
}
