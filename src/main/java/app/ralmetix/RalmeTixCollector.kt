package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadRalmeTix(trackRecycler: ARalmeTixTrackRecycler) {
    // The source gets this view as well as the recycler.
    ralmeTix.collect(RalmeTixSource(trackRecycler, this))
}

/**
 * The coroutine body the track recycler launches as RalmeTixCollector(owner, trackRecycler, completion):
 * hands on to loadRalmeTix.
 */
class RalmeTixCollector(
    private val owner: ARalmeTixView,
    private val trackRecycler: ARalmeTixTrackRecycler,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.loadRalmeTix(trackRecycler)
    }
}
