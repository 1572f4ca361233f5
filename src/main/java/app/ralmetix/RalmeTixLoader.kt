package app.ralmetix

import android.util.Range
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Works out the value range of each well parameter over the records the strip chart shows.
 */
class RalmeTixLoader(val view: ARalmeTixView) {
    /**
     * Returns, per parameter name, the lowest and highest value among the loaded records inside
     * the visible depth range (depth charts) or date range (other charts). Parameters without a
     * value there are left out.
     */
    suspend fun getTrackRanges(): Map<String, Range<Double>> = withContext(Dispatchers.Default) {
        val labels = view.fWellDataCacheViewModel.parameters.map { it.paramName }
        // Records are copied under the set's monitor, since IO coroutines add to it.
        val sortedTrack: List<List<Double?>> = if (view.isDepthMode) {
            val range = view.depthRange.value
            synchronized(view.depthRecords) {
                view.depthRecords.filter { range.contains(it.holeDepth) }.map { it.values }
            }
        } else {
            val range = view.dateRange.value
            synchronized(view.timeRecords) {
                view.timeRecords.filter { range.contains(it.time) }.map { it.values }
            }
        }
        val ranges = LinkedHashMap<String, Range<Double>>()
        labels.forEachIndexed { index, label ->
            val lowTrack = TreeSet<Double>()
            sortedTrack.forEach { values -> values.getOrNull(index)?.let { lowTrack.add(it) } }
            if (lowTrack.isNotEmpty()) {
                ranges[label] = Range(lowTrack.first(), lowTrack.last())
            }
        }
        ranges
    }
}
