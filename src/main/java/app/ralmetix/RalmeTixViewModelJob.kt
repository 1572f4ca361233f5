package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Rebuild the note labels in the axis UI whenever the view model fetches the chart's notes.
 */
suspend fun RalmeTixViewModelJob(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // Suspends while the flow keeps emitting, so run it in its own coroutine.
    chartView.fRalmeTixViewModel.bucketRequests.collect(AxisUpdateAction(axisView, 2))
}
