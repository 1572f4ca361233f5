package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update default pager indicator size in the strip chart.
 */
private suspend fun collectPagerIndicatorSize(
    chartView: ARalmeTixView
) {
    // Each emission overwrites the builder's size. This suspends while the flow keeps emitting.
    chartView.pagerIndicatorSize.collect { size ->
        chartView.ralmeTixBuilder.pagerIndicatorSize = size
    }
}
