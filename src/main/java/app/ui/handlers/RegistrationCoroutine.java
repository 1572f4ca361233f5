/*
 * Coroutine body that registers through the activity's FirebaseRegistrationHelper. e() creates a
 * fresh instance via a() and runs j() directly, so registration happens in that call with no
 * suspension point.
 */
package app.ui.handlers;

import app.firebase.FirebaseRegistrationHelper;
import com.belvilin.rigvision.ui.AMainWellActivity;

public final class RegistrationCoroutine
extends G3.i_2
implements N3.p_2 {
    public final AMainWellActivity activity;
    
    @Override
    public final Object j(Object object) {
        Object coroutineSingletons = F3.a_2.COROUTINE_SUSPENDED;
        a.a_2.M(object);
        AMainWellActivity mainActivity = this.activity;
        FirebaseRegistrationHelper registrationHelper = mainActivity.fFirebaseRegistrationHelper;
        // When the helper field is unset, its name is passed to O3.i_2.n and the method ends in
        // throw null, so this path never returns normally.
        if (registrationHelper != null) {
            registrationHelper.register();
            return A3.q_2.a;
        }
        O3.i_2.n("fFirebaseRegistrationHelper");
        throw null;
    }
    
    @Override
    public final E3.d_2 a(E3.d_2 completion, Object object) {
        // Only the completion is kept. The second argument is ignored, and the new instance reuses
        // the same activity.
        return new RegistrationCoroutine(this.activity, completion);
    }
    
    @Override
    public final Object e(Object object, Object object2) {
        Y3.v_2 coroutineScope = (Y3.v_2)object;
        E3.d_2 continuation = (E3.d_2)object2;
        RegistrationCoroutine registrationCoroutine = (RegistrationCoroutine)this.a(continuation, coroutineScope);
        Object unit = A3.q_2.a;
        registrationCoroutine.j(unit);
        return unit;
    }
    
    public RegistrationCoroutine(AMainWellActivity activity, E3.d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }
}
