package app.coroutines

import coroutines.LaunchedJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' launch under a made-up name (see Y3.x_2.n). */
object Launcher {
    /**
     * launch with launch$default's arguments: mask bit 1 leaves the context out, bit 2 the start
     * (then CoroutineStart.DEFAULT; otherwise start is the CoroutineStart ordinal).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): LaunchedJob =
        LaunchedJob(scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start],
            block
        ))
}
