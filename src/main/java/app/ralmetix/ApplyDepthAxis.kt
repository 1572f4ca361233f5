package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the depth axis for the strip chart in the axis UI.
 */
private suspend fun applyDepthAxis(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The axis UI follows the view model's depth axis, not the chart view's raw depth range.
    chartView.fRalmeTixViewModel.depthAxis.collect { depthAxis ->
        axisView.setDepthAxis(depthAxis)
    }
}
