package ralmetix

import app.ralmetix.SuspendBody
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Each depth range the chart shows refreshes the visible tracks of trackRecycler.
 */
suspend fun ARalmeTixView.loadDepthRange(trackRecycler: ARalmeTixTrackRecycler): Nothing {
    val refresh = SuspendBody(trackRecycler)
    depthRange.collect { refresh(it) }
}
