package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines BuildersKt under a made-up name, as CoroutineScopes. */
public final class Builders {
    private Builders() {
    }

    /** launch with launch$default's arguments, as CoroutineScopes.launch. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineScopes.launch(scope, context, start, block, mask);
    }
}
