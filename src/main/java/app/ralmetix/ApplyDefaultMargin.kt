package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update default margin values in the axis UI.
 */
suspend fun ApplyDefaultMargin(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // Suspends while the flow keeps emitting, so run it in its own coroutine.
    chartView.defaultMargin.collect(AxisUpdateAction(axisView, 0))
}
