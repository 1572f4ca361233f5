package app.ui.handlers

import com.belvilin.rigvision.ui.ARigActivitySummaryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.RigSummaryRefreshLoop(fragment: ARigActivitySummaryFragment) {
    while (isActive) {
        // Not awaited, so the summary reloads every 300000 ms (5 minutes), even while one still
        // runs.
        launch(Dispatchers.Main) {
            RigActivitySummaryLoader(fragment, null).invokeSuspend(Unit)
        }
        delay(300000)
    }
}

/**
 * The loop above as the coroutine body the fragment launches, in the (fragment, continuation)
 * shape its callers construct (the continuation slot is unused); invoke runs the loop with the
 * launch's continuation.
 */
class RigSummaryRefreshLoop(private val fragment: ARigActivitySummaryFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { RigSummaryRefreshLoop(fragment) }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
