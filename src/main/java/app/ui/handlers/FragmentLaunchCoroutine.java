/*
 * Defines a coroutine body that, once resumed without failure, hands a new
 * AllCompanyWellsCoroutine for the stored wells fragment to Y3.x_2.n, with Y3.x_2.c() as its first
 * argument, and then returns Unit without suspending. invoke chains create and invokeSuspend, so
 * each invocation runs on a fresh copy.
 */
package app.ui.handlers;

import com.belvilin.rigvision.ui.AWellsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FragmentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AWellsFragment wellsFragment;

    public FragmentLaunchCoroutine(AWellsFragment wellsFragment, Continuation continuation) {
        super(2, continuation);
        this.wellsFragment = wellsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy shares the same fragment and is bound to the new continuation.
        return new FragmentLaunchCoroutine(wellsFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so nothing is handed on in that case.
        ResultKt.throwOnFailure(obj);
        Y3.x_2.n(Y3.x_2.c(), null, 0, new AllCompanyWellsCoroutine(this.wellsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
