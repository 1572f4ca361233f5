package ralmetix

import app.ralmetix.AxisUpdateAction
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the axis colours from the strip chart's config in the axis UI.
 */
suspend fun ApplyRalmeTixConfig(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // A chart without a config gives the default colours. This suspends while the flow keeps
    // emitting.
    chartView.ralmeTix.collect(AxisUpdateAction(axisView, 1))
}
