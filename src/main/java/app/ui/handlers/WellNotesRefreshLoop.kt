package app.ui.handlers

import com.belvilin.rigvision.ui.AWellNotesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.WellNotesRefreshLoop(fragment: AWellNotesFragment) {
    while (isActive) {
        // Not awaited, so the notes reload every 300000 ms (5 minutes), even while one still runs.
        launch(Dispatchers.Main) {
            WellNotesLoader(fragment, null).invokeSuspend(Unit)
        }
        delay(300000)
    }
}

/**
 * The loop above as the coroutine body the fragment launches, in the (fragment, continuation)
 * shape its callers construct (the continuation slot is unused); invoke runs the loop with the
 * launch's continuation.
 */
class WellNotesRefreshLoop(private val fragment: AWellNotesFragment, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { WellNotesRefreshLoop(fragment) }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
