/*
 * Static forward of a coroutine launch to coroutines.CoroutineScopes.launch. It passes scope,
 * context, start, block and mask through unchanged and returns the Job that call gives back; no
 * argument is checked or altered here.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines BuildersKt under a made-up name: see coroutines.CoroutineScopes. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** launch with launch$default's arguments */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return coroutines.CoroutineScopes.launch(scope, context, start, block, mask);
    }
}
