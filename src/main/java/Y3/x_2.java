package Y3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import coroutines.CoroutineScopes;

/** kotlinx.coroutines BuildersKt under its shrunk name (launch is n, handing back the job as coroutines.LaunchedJob). */
public final class x_2 {
    private x_2() {
    }

    /** launch with launch$default's arguments, as CoroutineScopes.launch. */
    public static coroutines.LaunchedJob n(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return new coroutines.LaunchedJob(CoroutineScopes.launch(scope, context, start, block, mask));
    }
}
