package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update time axis divisions in the axis UI.
 */
private suspend fun applyTimeAxisDivisions(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // Pairs destructure as major first, then minor; swapping them swaps the axis divisions.
    chartView.timeAxisDivisions.collect { (major, minor) ->
        axisView.setTimeAxisDivisions(major, minor)
    }
}
