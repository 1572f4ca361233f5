/*
 * Forwards date ranges onward; an emission whose flag is false updates nothing here.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Initialize date range for the strip chart in the view model.
 */
private suspend fun collectDateRange(
    chartView: ARalmeTixView,
    scope: CoroutineScope
) {
    chartView.dateRange.collect { (range, updateViewModel) ->
        if (updateViewModel) {
            // Separate launches keep collection free for the next range, and the two updates may
            // finish in either order.
            scope.launch {
                chartView.updateDateRange(range)
            }
            scope.launch {
                chartView.updateWellDataRequest(range)
            }
        }
    }
}
