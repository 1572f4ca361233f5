package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Redraw the track's traces whenever the strip chart's depth range changes.
 */
suspend fun observeDepthRange(
    owner: ARalmeTixView,
    view: ARalmeTixTrackGraphView
) {
    // The span is stored on the track before it redraws.
    // This suspends while the flow keeps emitting.
    owner.depthRange.collect(TrackUpdateAction(view, 2))
}
