/*
 * Coroutine body bound to an AMainIadcActivity that calls register on the activity's
 * mainController when run. If that controller is still null, it throws Kotlin's
 * UninitializedPropertyAccessException naming fFirebaseRegistrationHelper.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.AMainIadcActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FirebaseRegistrationCoroutine extends G3.i_2 implements Function2<Object, Object, Object> {
    public final AMainIadcActivity activity;

    public FirebaseRegistrationCoroutine(AMainIadcActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // A fresh instance per continuation; the scope value is not stored.
        return new FirebaseRegistrationCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        // The run happens on the copy built by a, not on this instance.
        FirebaseRegistrationCoroutine firebaseRegistrationCoroutine = (FirebaseRegistrationCoroutine) a((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        firebaseRegistrationCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        app.firebase.FirebaseRegistrationHelper registrationHelper;
        a.a_2.M(result);
        registrationHelper = this.activity.mainController;
        if(registrationHelper != null) {
            registrationHelper.register();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fFirebaseRegistrationHelper");
        // Never reached, because the call above always throws; it lets the method end without a
        // return value.
        throw null;
    }
}
