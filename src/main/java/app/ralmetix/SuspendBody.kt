package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler

/**
 * Hands the chart's current well data to every visible track of a track recycler again, one track
 * after the other. Run when the visible range changes: the labels of auto-scaled traces show the
 * range's bounds, and each track's quick view sits at its place in the range.
 */
class SuspendBody(val trackRecycler: ARalmeTixTrackRecycler) {
    /**
     * The value that set off the refresh is not used.
     */
    suspend operator fun invoke(value: Any?) {
        val owner = trackRecycler.owner
        val tracks = ArrayList<RalmeTixTrackView>()
        trackRecycler.forEachVisibleChild { _, view -> tracks.add(view as RalmeTixTrackView) }
        for (track in tracks) {
            track.pendingIntent(TrackRecycler.DATA, owner.currentData.value)
        }
    }
}
