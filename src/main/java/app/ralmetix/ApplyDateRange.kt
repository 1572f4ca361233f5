package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the date range in the axis UI.
 */
private suspend fun applyDateRange(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The update flag is ignored here, so the axis follows every emission, not only flagged ones.
    chartView.dateRange.collect { (dateRange, _) ->
        axisView.setDateRange(dateRange)
    }
}
