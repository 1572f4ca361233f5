/*
 * Sends every value of the view's currentData to an AxisUpdateAction built with the axis view and
 * code 3.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

class CurrentDataFlowCollector(
    val view: ARalmeTixView,
    val axisView: ARalmeTixAxisView,
) {
    suspend inline fun update() {
        // Flow.collect suspends until the flow completes, so the caller stays suspended for as
        // long as currentData keeps emitting.
        view.currentData.collect(AxisUpdateAction(axisView, 3))
    }
}
