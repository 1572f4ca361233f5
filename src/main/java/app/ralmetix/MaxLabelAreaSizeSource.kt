package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lays the tracks of a track recycler out again whenever the largest share of its height that the
 * label area may take changes. The recycler reads the share itself.
 */
class MaxLabelAreaSizeSource(val trackRecycler: ARalmeTixTrackRecycler) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        trackRecycler.updateTrackLayout()
    }
}
