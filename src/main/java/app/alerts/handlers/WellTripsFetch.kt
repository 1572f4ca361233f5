/*
 * Fetches a well's trips and posts a copy of them to tripsState; a failed response or missing body
 * posts nothing.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.api.AWellTripsResponse
import com.belvilin.rigvision.viewmodels.AWellTripsViewModel

suspend fun AWellTripsViewModel.run(wellId: Int) {
    val response = apiService.getTripsList(wellId)
    val body = response.body() as? AWellTripsResponse
    if (response.raw().isSuccessful && body != null) {
        tripsState.postValue(ArrayList(body.items))
    }
}
