package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update minimum total axis size in the axis UI.
 */
suspend fun ApplyMinTotalAxisSize(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The axis reads the minimum when it is measured. This suspends while the flow keeps emitting.
    chartView.minTotalAxisSize.collect(AxisUpdateAction(axisView, 8))
}
