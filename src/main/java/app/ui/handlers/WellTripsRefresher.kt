package app.ui.handlers

import com.belvilin.rigvision.ui.AWellTripsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts a reload every five minutes until this coroutine is cancelled.
suspend fun AWellTripsFragment.refreshWellTrips() {
    val reloads = CoroutineScope(SupervisorJob(currentCoroutineContext()[Job]) + Dispatchers.Main)
    while (currentCoroutineContext().isActive) {
        // The first load starts at once, and later ones follow 300,000 ms (five minutes) apart.
        reloads.launch(block = WellTripsLoader(this, null) as suspend CoroutineScope.() -> Unit)
        delay(300_000L)
    }
}

/**
 * The loop above as the coroutine body the fragment launches, in the (fragment, continuation)
 * shape its callers construct (the continuation slot is unused); invoke runs the loop with the
 * launch's continuation.
 */
class WellTripsRefresher(private val fragment: AWellTripsFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { fragment.refreshWellTrips() }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
