package app.ui.handlers

import com.belvilin.rigvision.ui.ARigActivityChartsFragment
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
suspend fun ARigActivityChartsFragment.refreshRigActivityCharts() {
    val reloads = CoroutineScope(SupervisorJob(currentCoroutineContext()[Job]) + Dispatchers.Main)
    while (currentCoroutineContext().isActive) {
        // Launches do not wait for earlier ones, so loads can overlap if one takes over five
        // minutes.
        reloads.launch(block = ChartsSummaryCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        delay(300_000L)
    }
}

/**
 * The loop above as the coroutine body the fragment launches, in the (fragment, continuation)
 * shape its callers construct (the continuation slot is unused); invoke runs the loop with the
 * launch's continuation.
 */
class RigActivityChartsRefresher(private val fragment: ARigActivityChartsFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { fragment.refreshRigActivityCharts() }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
