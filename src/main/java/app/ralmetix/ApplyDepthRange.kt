package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the depth range in the axis UI.
 */
suspend fun ApplyDepthRange(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The axis tracks every depth range, including ones not sent to the view model.
    chartView.depthRange.collect(AxisUpdateAction(axisView, 12))
}
