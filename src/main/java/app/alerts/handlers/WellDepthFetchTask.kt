package app.alerts.handlers

import com.belvilin.rigvision.data.AWellData
import com.belvilin.rigvision.data.api.AWellDepthDataRequest
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel

/**
 * Fetches historical depth data from the API and updates the local depth record database.
 *
 * Side effects on the ViewModel:
 *   - Calls [adjustPendingCount] before and after the request
 */
internal suspend fun AWellDataCacheViewModel.fetchWellDepth() {
    val usedParamNames = getUsedParamNames()
    val parameterOffsets = database?.parameterOffsetDao()?.getAll()
    val params = parameterOffsets?.map { it.valueParamName }
    val depthRange = depthRangeLive.value
    // Returning before adjustPendingCount(true) keeps the pending count balanced when no request
    // is made.
    if (params.isNullOrEmpty() || usedParamNames == null || depthRange == null) return

    adjustPendingCount(true)
    try {
        // Requests depth data from 0.0 up to the current depth range for the offset value parameters.
        val newWellData = AWellDepthDataRequest(params, 0.0, depthRange)
        val response = apiService.getWellDepthData(wellId, newWellData)
        val resp = response.raw()
        val body = response.body()

        val wellData = if (resp.isSuccessful && body != null)
            AWellData(body.paramNames, body.records) else null

        // A failed request or empty records leaves stored depth records unchanged, but the pending
        // count is still decremented.
        if (wellData != null && wellData.records.isNotEmpty()) {
            // isGlobalWell is true when "DMEA" is absent from the offset value names.
            val isGlobalWell = params.indexOf("DMEA") == -1

            database?.depthRecordDao()?.apply {
                updateHistoricalDepthData(wellData, usedParamNames, isGlobalWell)
            }
        }
    } finally {
        adjustPendingCount(false)
    }
}

/**
 * The coroutine body callers launch as WellDepthFetchTask(..., completion): hands on to fetchWellDepth.
 */
class WellDepthFetchTask(
    private val model: AWellDataCacheViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.fetchWellDepth()
    }
}
