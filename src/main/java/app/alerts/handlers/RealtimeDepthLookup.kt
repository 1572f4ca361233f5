package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the well data cache launches as RealtimeDepthLookup(latest, model, completion):
 * hands on to latestDepthLoadJob.
 */
class RealtimeDepthLookup(
    private val latest: Ref.ObjectRef<Long?>,
    private val model: AWellDataCacheViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        latestDepthLoadJob(latest, model)
    }
}
