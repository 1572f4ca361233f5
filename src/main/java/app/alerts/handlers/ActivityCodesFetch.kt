/*
 * Builds the list of activity code names for the selected alert's well and posts it to
 * activityCodeNames, with the default message always first. A cached entry in activityCodesByWell
 * is used when present. Otherwise the codes are fetched, cached for that well, then posted. A
 * missing selection or well id, or a failed request, posts nothing.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.api.AAllowableActivityCodesResponse
import com.belvilin.rigvision.viewmodels.AAlertsViewModel

suspend fun AAlertsViewModel.run(defMessage: String) {
    val item = selectedAlert ?: return
    val wellId = item.alertsMasterWellId?.toInt() ?: return

    val codes = arrayListOf(defMessage)
    val cacheValue = activityCodesByWell.get(wellId)
    if (cacheValue != null) {
        codes.addAll(cacheValue.map { it.text })
        activityCodeNames.postValue(ArrayList(codes))
        return
    }

    val codesResponse = apiService.getAllowableActivityCodes(wellId)
    val codesResponseBody = codesResponse.body() as? AAllowableActivityCodesResponse
    if (codesResponse.raw().isSuccessful && codesResponseBody != null) {
        val list = ArrayList(codesResponseBody.items)
        activityCodesByWell.put(wellId, list)
        codes.addAll(list.map { it.text })
        activityCodeNames.postValue(codes)
    }
}
