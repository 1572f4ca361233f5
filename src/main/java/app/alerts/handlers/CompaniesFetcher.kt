package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ACompaniesViewModel

internal suspend fun ACompaniesViewModel.loadAllCompanies() {
    val response = apiService.getAllCompanies()
    if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            val alphSorted = ArrayList(body.items).also {
                // Sorted by name, then by id, so equal names keep a fixed order.
                it.sortWith(compareBy({ it.name }, { it.id }))
            }
            companiesLive.postValue(alphSorted)
        }
    }
    // Also reset when the call fails.
    loadingLive.postValue(false)
}
