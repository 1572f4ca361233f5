package ralmetix

import app.ralmetix.SuspendBody
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Each date range the chart shows refreshes the visible tracks of trackRecycler.
 */
suspend fun ARalmeTixView.loadTimeRange(trackRecycler: ARalmeTixTrackRecycler): Nothing {
    val refresh = SuspendBody(trackRecycler)
    dateRange.collect { refresh(it) }
}

/**
 * The coroutine body the track recycler launches as TimeRangeCollector(owner, trackRecycler, completion):
 * hands on to loadTimeRange.
 */
class TimeRangeCollector(
    private val owner: ARalmeTixView,
    private val trackRecycler: ARalmeTixTrackRecycler,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.loadTimeRange(trackRecycler)
    }
}
