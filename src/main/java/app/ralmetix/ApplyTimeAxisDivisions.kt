package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update time axis divisions in the axis UI.
 */
suspend fun ApplyTimeAxisDivisions(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The axis picks its time division from the owner's list when it draws.
    chartView.timeAxisDivisions.collect(AxisUpdateAction(axisView, 10))
}
