/*
 * Refreshes the adapter's chart info on each source emission, but only while the current query
 * range is the null marker.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

/**
 * Update the layout when the well data source is changed.
 */
private suspend fun collectWellDataSource(
    chartView: ARalmeTixView
) {
    chartView.fWellDataCacheViewModel.wellDataSource.collect {
        // Otherwise the query collector sets chart info instead.
        if (chartView.fWellDataCacheViewModel.wellDataQuery.value.range == DateTimeRangeExt.NULL_DATE_TIME_RANGE) {
            chartView.fRalmeTixAdapter.chartInfo = chartView.fWellDataCacheViewModel.wellDataSource.value.range to chartView.fWellDataCacheViewModel.wellDataQuery.value.depthPrecision
        }
    }
}
