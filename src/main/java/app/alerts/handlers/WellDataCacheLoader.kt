/*
 * Updates and inserts local parameters through the parameter DAO. It then either returns early or
 * clears stored data and rebuilds the time and depth record tables. Both paths post true to
 * loadingFlag. WellDataCacheLoader runs this step with the values it was built with.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.local.ALocalParameter
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel

internal suspend fun AWellDataCacheViewModel.updateCachedParameters(
    docId: List<ALocalParameter>,
    pageSize: Int,
    pageOffset: Collection<*>?,
    startDate: Boolean,
    endDate: Boolean,
    filterEnabled: Boolean,
    range: List<Any?>
) {
    parameterDao?.update(docId)
    val emergencyParams = parameterDao?.insert(docId)
        ?.let { ArrayList(it) }
        ?.also {
            // Inserted ids of -1 are dropped, so a result holding only -1 counts as empty in the
            // check below.
            it.removeIf { it == -1L }
        }
    // Nothing was inserted and nothing else needs reloading
    if (
        (emergencyParams == null || emergencyParams.isEmpty() || pageSize <= 0) &&
        pageOffset.isNullOrEmpty() &&
        !startDate &&
        !endDate
    ) {
        loadingFlag.postValue(true)
        return
    }
    // A start or end flag forces clearAllData(false). filterEnabled chooses the argument only when
    // both flags are false.
    if (startDate || endDate) {
        clearAllData(false)
    } else {
        clearAllData(filterEnabled)
    }
    // Both tables get the same map, whose values entry is the size of range, for example 3 for
    // three entries.
    val rows = mapOf(Pair("values", range.size))
    timeRecordDao?.dropAndCreate(rows)
    depthRecordDao?.dropAndCreate(rows)
    loadingFlag.postValue(true)
}

/**
 * The coroutine body loadWellParameters launches as WellDataCacheLoader(...): hands on to
 * updateCachedParameters.
 */
class WellDataCacheLoader(
    private val model: AWellDataCacheViewModel,
    private val docId: List<ALocalParameter>,
    private val pageSize: Int,
    private val pageOffset: Collection<*>?,
    private val startDate: Boolean,
    private val endDate: Boolean,
    private val filterEnabled: Boolean,
    private val range: List<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.updateCachedParameters(docId, pageSize, pageOffset, startDate, endDate, filterEnabled, range)
    }
}
