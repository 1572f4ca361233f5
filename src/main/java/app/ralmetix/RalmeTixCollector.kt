package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadRalmeTix(trackRecycler: ARalmeTixTrackRecycler) {
    // The source gets this view as well as the recycler.
    ralmeTix.collect(RalmeTixSource(trackRecycler, this))
}
