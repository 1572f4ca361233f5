package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixAxisView
import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update text style for small UI text in the axis UI.
 */
suspend fun ApplySmallTextAppearance(
    chartView: ARalmeTixView,
    axisView: ARalmeTixAxisView
) {
    // The latest emitted span always wins. This suspends while the flow emits, so run it
    // separately.
    chartView.smallTextAppearanceSpan.collect(AxisUpdateAction(axisView, 9))
}
