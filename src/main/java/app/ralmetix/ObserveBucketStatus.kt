package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Redraw the track's traces whenever the view model has built paths for newly cached buckets.
 */
suspend fun observeBucketStatus(
    owner: ARalmeTixView,
    view: ARalmeTixTrackGraphView
) {
    // The emitted build time itself is not used.
    // This suspends while the flow keeps emitting.
    owner.fRalmeTixViewModel.updateTime.collect(TrackUpdateAction(view, 3))
}
