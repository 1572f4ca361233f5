package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Redraw the axis UI whenever the view model has built new trace paths, because the depth ticks of
 * a depth-time chart come from the same buckets.
 */
suspend fun RalmeTixRedrawJob(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // Suspends while the flow keeps emitting, so run it in its own coroutine.
    chartView.fRalmeTixViewModel.updateTime.collect(AxisUpdateAction(axisView, 14))
}
