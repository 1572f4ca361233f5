package ralmetix

import app.ralmetix.SuspendBody
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Each depth range the chart shows refreshes the visible tracks of trackRecycler.
 */
suspend fun ARalmeTixView.loadDepthRange(trackRecycler: ARalmeTixTrackRecycler): Nothing {
    val refresh = SuspendBody(trackRecycler)
    depthRange.collect { refresh(it) }
}

/**
 * The coroutine body the track recycler launches as DepthRangeCollector(owner, trackRecycler, completion):
 * hands on to loadDepthRange.
 */
class DepthRangeCollector(
    private val owner: ARalmeTixView,
    private val trackRecycler: ARalmeTixTrackRecycler,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.loadDepthRange(trackRecycler)
    }
}
