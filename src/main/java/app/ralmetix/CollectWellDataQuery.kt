/*
 * Sets the adapter's chart info from each well data query, pairing a range with its depth
 * precision.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the layout when the well data query is changed.
 */
private suspend fun collectWellDataQuery(
    chartView: ARalmeTixView
) {
    chartView.fWellDataCacheViewModel.wellDataQuery.collect { (range, depthPrecision) ->
        if (range == DateTimeRangeExt.NULL_DATE_TIME_RANGE) {
            // A null-marker range falls back to the data source's range, still keeping the query's
            // precision.
            chartView.fRalmeTixAdapter.chartInfo = chartView.fWellDataCacheViewModel.wellDataSource.value.range to depthPrecision
        }
        else {
            chartView.fRalmeTixAdapter.chartInfo = range to depthPrecision
        }
    }
}
