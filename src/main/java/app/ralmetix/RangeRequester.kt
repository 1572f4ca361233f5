package app.ralmetix

import android.util.Range
import com.belvilin.rigvision.data.local.ABucketStatus
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The strip chart's range requests (RangeUpdateAction): a new visible time or depth window trims
 * the chart model's paths to it and asks the well data cache for its buckets, as the chart view's
 * range collectors do (updateDateRange / updateDepthRange, then updateWellDataRequest). The cache
 * emits only the buckets it fetches: those it holds already (a chart opened again over a stored
 * window) are drawn from here, as the bucket flow's collector draws an emitted one.
 */
class RangeRequester(private val view: ARalmeTixView) {
    fun requestRange(scope: CoroutineScope, timeRange: Range<OffsetDateTime>?, depthRange: Range<Long>?) {
        if (timeRange != null) {
            scope.launch { view.fRalmeTixViewModel.updateDateRange(timeRange) }
            scope.launch { view.fWellDataCacheViewModel.requestTimeRange(timeRange) }
            scope.launch(Dispatchers.IO) {
                view.fWellDataCacheViewModel.timeBucketsBetween(timeRange.lower, timeRange.upper)?.filter { it.status == ABucketStatus.CACHED }
                    ?.forEach { RalmeTixUpdateCollector(view, RalmeTixUpdateCollector.UPDATE_TIME_REQUEST).updateForTimeBucket(it) }
            }
        }
        if (depthRange != null) {
            scope.launch { view.fRalmeTixViewModel.updateDepthRange(depthRange) }
            scope.launch {
                view.fWellDataCacheViewModel.requestDepthRange(Range(depthRange.lower.toDouble(), depthRange.upper.toDouble()))
            }
            scope.launch(Dispatchers.IO) {
                view.fWellDataCacheViewModel.subDepthBuckets(depthRange.lower, depthRange.upper)?.filter { it.status == ABucketStatus.CACHED }
                    ?.forEach { RalmeTixUpdateCollector(view, RalmeTixUpdateCollector.UPDATE_DEPTH_REQUEST).updateForDepthBucket(it) }
            }
        }
    }
}
