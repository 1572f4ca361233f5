package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the date axis for the strip chart in the axis UI.
 */
private suspend fun applyDateAxis(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The axis UI follows the view model's date axis, not the chart view's raw date range.
    chartView.fRalmeTixViewModel.dateAxis.collect { dateAxis ->
        axisView.setDateAxis(dateAxis)
    }
}
