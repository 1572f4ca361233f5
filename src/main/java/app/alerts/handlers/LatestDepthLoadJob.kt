/*
 * Reads the newest depth record's hole depth into a caller-supplied reference; the class wrapping
 * it runs loadWellParameters with its force-reload flag instead.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import kotlin.jvm.internal.Ref

fun latestDepthLoadJob(
    latest: Ref.ObjectRef<Long?>,
    applicationContext: AWellDataCacheViewModel
) {
    // Yields null when the DAO is missing, no record exists or the depth is null; the caller reads
    // the result from latest.element.
    latest.element = applicationContext.depthRecordDao?.getLatest()?.getOrNull(0)?.holeDepth?.toLong()
}

/**
 * The coroutine body callers launch as LatestDepthLoadJob(..., completion): hands on to loadWellParameters.
 */
class LatestDepthLoadJob(
    private val model: AWellDataCacheViewModel,
    private val forceReload: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadWellParameters(model, forceReload)
    }
}
