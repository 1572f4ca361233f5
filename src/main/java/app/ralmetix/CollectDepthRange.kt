/*
 * Forwards depth ranges onward to the depth range and the well data request; unflagged emissions
 * are ignored.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Initialize depth range for the strip chart in the view model.
 */
private suspend fun collectDepthRange(
    chartView: ARalmeTixView,
    scope: CoroutineScope
) {
    chartView.depthRange.collect { (range, updateViewModel) ->
        if (updateViewModel) {
            // Each update runs as its own coroutine, so neither waits on the other.
            scope.launch {
                chartView.updateDepthRange(range)
            }
            scope.launch {
                chartView.updateWellDataRequest(range)
            }
        }
    }
}
