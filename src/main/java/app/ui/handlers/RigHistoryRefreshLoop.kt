package app.ui.handlers

import com.belvilin.rigvision.ui.ARigActivityHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.RigHistoryRefreshLoop(fragment: ARigActivityHistoryFragment) {
    while (isActive) {
        // Not awaited, so a new load starts every 300000 ms (5 minutes), even while one still
        // runs.
        launch(Dispatchers.Main) {
            RigActivityHistoryLoadCoroutine(fragment, null).j(Unit)
        }
        delay(300000)
    }
}

/**
 * The loop above as the coroutine body the fragment launches, in the (fragment, continuation)
 * shape its callers construct (the continuation slot is unused); invoke runs the loop with the
 * launch's continuation.
 */
class RigHistoryRefreshLoop(private val fragment: ARigActivityHistoryFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { RigHistoryRefreshLoop(fragment) }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
