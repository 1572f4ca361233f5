package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the depth range in the axis UI.
 */
private suspend fun applyDepthRange(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The flag is ignored here, so the axis tracks every depth range, including ones not sent to
    // the view model.
    chartView.depthRange.collect { (depthRange, _) ->
        axisView.setDepthRange(depthRange)
    }
}
