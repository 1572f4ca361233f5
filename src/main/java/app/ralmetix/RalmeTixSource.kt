package app.ralmetix

import app.alerts.state.RalmeTixConfigs.configOf
import com.belvilin.rigvision.data.ARalmeTix
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gives the track recycler the tracks of each chart the view shows, and how many of them share its
 * width. A chart without a config has no tracks.
 */
class RalmeTixSource(
    val trackRecycler: ARalmeTixTrackRecycler,
    val view: ARalmeTixView,
) : FlowCollector<ARalmeTix?> {
    override suspend fun emit(value: ARalmeTix?) {
        val config = configOf(value)
        trackRecycler.layoutManager.visibleTracks = config.visibleTracks
        trackRecycler.adapter.setTracks(config.tracks)
        view.requestLayout()
    }
}
