package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update default margin values in the strip chart.
 */
private suspend fun collectDefaultMargin(
    chartView: ARalmeTixView
) {
    // This sets the builder's margin; applyDefaultMargin feeds the same flow to the axis UI.
    chartView.defaultMargin.collect { margin ->
        chartView.ralmeTixBuilder.defaultMargin = margin
    }
}
