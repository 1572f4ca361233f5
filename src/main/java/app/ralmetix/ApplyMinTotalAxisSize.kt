package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update minimum total axis size in the axis UI.
 */
private suspend fun applyMinTotalAxisSize(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // Each emitted size replaces the axis minimum. This suspends while the flow keeps emitting.
    chartView.minTotalAxisSize.collect { size ->
        axisView.setMinTotalAxisSize(size)
    }
}
