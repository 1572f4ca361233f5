package app.ui.handlers

import com.belvilin.rigvision.ui.AWellTripDetailsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts a reload every five minutes until this coroutine is cancelled.
suspend fun AWellTripDetailsFragment.refreshWellTripDetails() {
    while (currentCoroutineContext().isActive) {
        // A new MainScope is not a child of this loop, so cancelling the loop leaves already
        // started loads running.
        MainScope().launch(block = LoadTripDetailsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        delay(300_000L)
    }
}

/**
 * The loop above as the coroutine body the fragment launches, in the (fragment, continuation)
 * shape its callers construct (the continuation slot is unused); invoke runs the loop with the
 * launch's continuation.
 */
class WellTripDetailsRefresher(private val fragment: AWellTripDetailsFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { fragment.refreshWellTripDetails() }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
