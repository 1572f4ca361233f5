package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the date range in the axis UI.
 */
suspend fun ApplyDateRange(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The axis follows every emission, including ranges not sent to the view model.
    chartView.dateRange.collect(AxisUpdateAction(axisView, 11))
}
