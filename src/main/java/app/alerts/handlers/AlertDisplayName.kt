/*
 * Posts the suggested display name for the selected alert to suggestedName, using its master well
 * id and well alert copy; missing inputs or a failed response post nothing.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.api.AAlertSuggestedDisplayNameResponse
import com.belvilin.rigvision.viewmodels.AAlertsViewModel

suspend fun AAlertsViewModel.fetchSuggestedDisplayName() {
    val item = selectedAlert ?: return
    val masterWellId = item.alertsMasterWellId?.toInt() ?: return
    val wellItem = item.wellAlertCopy ?: return
    val response = apiService.getSuggestedAlertDisplayName(masterWellId, wellItem)
    val body = response.body() as? AAlertSuggestedDisplayNameResponse
    if (response.raw().isSuccessful && body != null) suggestedName.postValue(body.name)
}
