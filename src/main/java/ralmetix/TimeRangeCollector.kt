package ralmetix

import app.ralmetix.SuspendBody
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixTrackRecycler
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Each date range the chart shows refreshes the visible tracks of trackRecycler.
 */
suspend fun ARalmeTixView.loadTimeRange(trackRecycler: ARalmeTixTrackRecycler): Nothing {
    val refresh = SuspendBody(trackRecycler)
    dateRange.collect { refresh(it) }
}
