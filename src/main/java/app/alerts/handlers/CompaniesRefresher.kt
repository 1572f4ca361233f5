package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ACompaniesViewModel

internal suspend fun ACompaniesViewModel.loadRecentCompanies() {
    val response = apiService.getRecentCompanies()
    if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            // Same name-then-id order as loadAllCompanies. Loading ends even when the call fails.
            companiesLive.postValue(ArrayList(body.items).also {
                it.sortWith(compareBy({ it.name }, { it.id }))
            })
        }
    }
    loadingLive.postValue(false)
}
