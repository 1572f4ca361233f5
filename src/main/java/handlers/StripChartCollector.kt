package handlers

import app.ui.handlers.RalmeTixServiceCollector
import com.belvilin.rigvision.ui.ARalmeTixFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The strip chart screen's background-flag collection in the shape Java launches it in (fragment,
 * continuation): it hands on to RalmeTixServiceCollector.
 */
class StripChartCollector(
    private val fragment: ARalmeTixFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RalmeTixServiceCollector(fragment).invoke(scope)
    }
}
