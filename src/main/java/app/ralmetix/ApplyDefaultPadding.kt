package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update default padding values in the axis UI.
 */
suspend fun ApplyDefaultPadding(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // Suspends while the flow keeps emitting, so run it in its own coroutine.
    chartView.defaultPadding.collect(AxisUpdateAction(axisView, 7))
}
