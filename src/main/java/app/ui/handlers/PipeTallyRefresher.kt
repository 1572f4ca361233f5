package app.ui.handlers

import com.belvilin.rigvision.ui.APipeTallyFragment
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

// Starts a reload every two minutes until this coroutine is cancelled.
suspend fun APipeTallyFragment.refreshPipeTally() {
    val reloads = CoroutineScope(SupervisorJob(currentCoroutineContext()[Job]) + Dispatchers.Main)
    while (currentCoroutineContext().isActive) {
        // 120,000 ms is two minutes; the first refresh fires at once, before any wait.
        reloads.launch(block = PipeTallyRefreshCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        delay(120_000L)
    }
}

/**
 * The loop above as the coroutine body the fragment launches, in the (fragment, continuation)
 * shape its callers construct (the continuation slot is unused); invoke runs the loop with the
 * launch's continuation.
 */
class PipeTallyRefresher(private val fragment: APipeTallyFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { fragment.refreshPipeTally() }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
