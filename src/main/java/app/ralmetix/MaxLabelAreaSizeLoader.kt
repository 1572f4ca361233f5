/*
 * Feeds maxLabelAreaSizePercent values into a MaxLabelAreaSizeSource wrapping the track recycler,
 * and the MaxLabelAreaSizeLoader class runs that collection as a coroutine body.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadMaxLabelAreaSize(trackRecycler: ARalmeTixTrackRecycler): Nothing =
    maxLabelAreaSizePercent.collect(MaxLabelAreaSizeSource(trackRecycler))

/**
 * The coroutine body the track recycler launches as MaxLabelAreaSizeLoader(owner, trackRecycler, completion):
 * hands on to loadMaxLabelAreaSize.
 */
class MaxLabelAreaSizeLoader(
    private val owner: ARalmeTixView,
    private val trackRecycler: ARalmeTixTrackRecycler,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // This never returns normally, so invoke ends only when the coroutine is cancelled or the
        // collection throws.
        owner.loadMaxLabelAreaSize(trackRecycler)
    }
}
