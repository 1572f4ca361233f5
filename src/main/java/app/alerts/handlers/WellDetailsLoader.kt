package app.alerts.handlers

import com.belvilin.rigvision.data.AWellDetails
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel

suspend fun WellDetailsLoader(model: AWellInfoViewModel, wellId: Int) {
        val wrDetailResponse = model.apiService.getWellDetails(wellId)
        model.loadingState.postValue(false)
        val aWellDetails = wrDetailResponse.body()
        val statusCode = wrDetailResponse.code()
        val detailsLive = model.detailsState
        // A 204 counts as no well even though it succeeded; wellId 0 also stops
        // WellInfoPoller from fetching it.
        if (!wrDetailResponse.isSuccessful || aWellDetails == null || statusCode == 204) {
            model.wellId = 0
            detailsLive.postValue(AWellDetails()) // clear current details
        } else {
            model.wellId = wellId
            detailsLive.postValue(aWellDetails)
        }
        // Users load whatever the details outcome was.
        val wrUserResponse = model.apiService.getWellUsers(wellId)
        val wrUsers = wrUserResponse.body()
        if (wrUserResponse.isSuccessful && wrUsers != null) {
            model.itemsState.postValue(ArrayList(wrUsers.items))
        }
    }

/**
 * The coroutine body callers launch as WellDetailsLoader(..., completion): hands on to the function WellDetailsLoader.
 */
class WellDetailsLoader(
    private val model: AWellInfoViewModel,
    private val wellId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        WellDetailsLoader(model, wellId)
    }
}
