package app.ralmetix

import android.util.Range
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The strip chart's range requests (RangeUpdateAction): a new visible time or depth window trims
 * the chart model's paths to it and asks the well data cache for its buckets, as the chart view's
 * range collectors do (updateDateRange / updateDepthRange, then updateWellDataRequest).
 */
class RangeRequester(private val view: ARalmeTixView) {
    fun requestRange(scope: CoroutineScope, timeRange: Range<OffsetDateTime>?, depthRange: Range<Long>?) {
        if (timeRange != null) {
            scope.launch { view.fRalmeTixViewModel.updateDateRange(timeRange) }
            scope.launch { view.fWellDataCacheViewModel.requestTimeRange(timeRange) }
        }
        if (depthRange != null) {
            scope.launch { view.fRalmeTixViewModel.updateDepthRange(depthRange) }
            scope.launch {
                view.fWellDataCacheViewModel.requestDepthRange(Range(depthRange.lower.toDouble(), depthRange.upper.toDouble()))
            }
        }
    }
}
