/*
 * Sends every value of the view's quickViewDepth to an AxisUpdateAction built with the axis view
 * and code 5.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

class QuickViewDepthUpdater(
    val view: ARalmeTixView,
    val axisView: ARalmeTixAxisView,
) {
    suspend inline fun update() {
        // The caller stays suspended here until the quickViewDepth flow completes.
        view.quickViewDepth.collect(AxisUpdateAction(axisView, 5))
    }
}
