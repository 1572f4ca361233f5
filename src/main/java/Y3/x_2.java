package Y3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import coroutines.CoroutineScopes;

/**
 * kotlinx.coroutines BuildersKt under its shrunk name (launch is n); also
 * CoroutineExceptionHandlerKt.handleCoroutineException (j).
 */
public final class x_2 {
    private x_2() {
    }

    /**
     * launch with launch$default's arguments, as CoroutineScopes.launch, handing back the job as
     * coroutines.LaunchedJob (L/onCompletion). A start left out (mask bit 2) may come as null.
     */
    public static coroutines.LaunchedJob n(CoroutineScope scope, CoroutineContext context, Integer start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return new coroutines.LaunchedJob(CoroutineScopes.launch(scope, context, start == null ? 0 : start, block, mask));
    }

    /** handleCoroutineException(context, exception) */
    public static void j(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** MainScope */
    public static CoroutineScope c() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
