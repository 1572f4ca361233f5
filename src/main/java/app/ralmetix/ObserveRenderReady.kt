package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackGraphView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Redraw the track's traces whenever the view model's render-ready flag changes.
 */
suspend fun observeRenderReady(
    owner: ARalmeTixView,
    view: ARalmeTixTrackGraphView
) {
    // The flag's value itself is not used.
    // This suspends while the flow keeps emitting.
    owner.fRalmeTixViewModel.renderReady.collect(TrackUpdateAction(view, 3))
}
