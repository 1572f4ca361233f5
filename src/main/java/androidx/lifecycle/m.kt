package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * whenStarted under its shrunk name, for a coroutine body in its JVM shape (a Function2 of the
 * scope and a continuation): the body runs while the owner is at least started.
 */
@Suppress("DEPRECATION")
suspend fun LifecycleOwner.m(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
    whenStarted { suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) } }
