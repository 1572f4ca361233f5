/*
 * Requests the well's parameter list from the API and turns it into local parameter and
 * parameter-offset records. It refreshes the local tables and then starts WellDataCacheLoader in
 * the view model scope to continue processing. A failed request or missing body only posts true to
 * loadingFlag. Success posts SUCCESS to connectionStatus and restarts a repeating connection
 * timer. Used parameters, sorted by id, are stored on the view model, and their count drives the
 * value-column updates of the time and depth record tables.
 */
package app.alerts.handlers

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.belvilin.rigvision.data.local.ALocalParameter
import com.belvilin.rigvision.data.local.ALocalParameterOffset
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel
import app.alerts.state.DataState
import kotlinx.coroutines.launch
import java.util.Timer

/**
 * Loads well parameters from the API and processes them.
 *
 * @param cacheViewModel The ViewModel whose cache is filled
 * @param forceReload Passed on to [WellDataCacheLoader]
 */
internal suspend fun loadWellParameters(
    cacheViewModel: AWellDataCacheViewModel,
    forceReload: Boolean
) {
    // Request the parameter data
    val parametersResponse = cacheViewModel.apiService.getWellParameters(
        cacheViewModel.wellId, false
    )

    val response = parametersResponse.raw()
    val parameterData = parametersResponse.body()

    // The START log is written only after the request has already returned.
    Log.d(AWellDataCacheViewModel.TAG, "START Request parameter data ${cacheViewModel.wellId}")

    if (!response.isSuccessful || parameterData == null) {
        // connectionStatus and the timer are left untouched on failure.
        cacheViewModel.loadingFlag.postValue(true)
        return
    }

    // Connection success
    cacheViewModel.connectionStatus.postValue(DataState.SUCCESS)
    // The old timer is cancelled before it is replaced, so only one runs. The new one fires
    // CancelTimerTask every 21000 ms, first after 21 s, on a non-daemon thread.
    cacheViewModel.connectionTimer?.cancel()
    cacheViewModel.connectionTimer = Timer("connectionStatusTimer", false).also { timer ->
        timer.scheduleAtFixedRate(
            CancelTimerTask(cacheViewModel, 1), 21000, 21000
        )
    }

    // Process the response
    val localParameters = parameterData.items.map {
        // A parameter counts as used when its paramName appears in the response's usedParameters
        // list.
        ALocalParameter(
            it.id,
            it.dataType,
            it.paramName,
            it.formalName,
            it.englishUnit,
            it.displayPrecision,
            parameterData.usedParameters.contains(it.paramName)
        )
    }

    val paramOffsetMap = parameterData.parameterItems.map {
        ALocalParameterOffset(
            it.id,
            it.depthParamId,
            it.depthParamName,
            it.valueParamId,
            it.valueParamName
        )
    }

    // Keep the used parameters, sorted, and collect their ids
    val usedParameters: List<ALocalParameter> = localParameters.filter { it.usedParameter }.sortedBy { it.id }
    // For example, items with ids 7, 3 and 9, of which 9 and 3 are used, give parameters [3, 9]
    // and an id count of 2 for updateValueColumns.
    cacheViewModel.parameters = usedParameters
    val usedParametersId = usedParameters.map { it.id }

    // Replace the stored parameter offsets when the response has any
    var usedParamChanges: List<Any?>? = null
    if (paramOffsetMap.isNotEmpty()) {
        val parameterOffsetDao = cacheViewModel.database?.parameterOffsetDao()
        if (parameterOffsetDao != null) {
            // deleteAll followed by insert replaces the whole offsets table. usedParamChanges
            // stays null when there are no offsets or no database.
            parameterOffsetDao.deleteAll()
            parameterOffsetDao.insert(paramOffsetMap)
            usedParamChanges = cacheViewModel.parameterDao?.getUsedParamChangesById(usedParametersId)
        }
    }

    // Missing DAOs yield a count of 0 and false update flags, and these values are still passed to
    // the loader.
    val localParameterCount = cacheViewModel.parameterDao?.getCount() ?: 0
    val updatedTRecord = cacheViewModel.timeRecordDao?.updateValueColumns(usedParametersId.size) ?: false
    val updatedDRecord = cacheViewModel.depthRecordDao?.updateValueColumns(usedParametersId.size) ?: false

    // Process the data in a new coroutine
    cacheViewModel.viewModelScope.launch(Y3.D_2.b, block = WellDataCacheLoader(
        cacheViewModel,
        localParameters,
        localParameterCount,
        usedParamChanges,
        updatedTRecord,
        updatedDRecord,
        forceReload,
        usedParametersId,
    ))

    // Logged right after the launch, before WellDataCacheLoader has finished.
    Log.d(AWellDataCacheViewModel.TAG, "END Request Parameter Data ${cacheViewModel.wellId}")
}
