/*
 * Sends every fQuickViewHeight value from the axis view's fOwner to an AxisUpdateAction with code
 * 6.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView

class QuickViewHeightUpdater(
    val axisView: ARalmeTixAxisView,
) {
    suspend inline fun update() {
        // The flow is reached through the axis view alone, so this updater needs no separate chart
        // view.
        axisView.fOwner.fQuickViewHeight.collect(AxisUpdateAction(axisView, 6))
    }
}
