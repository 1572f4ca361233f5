/*
 * Fetches the recent companies from the API service, sorts them and posts them through the view
 * model's live data. CompaniesRefresher is the suspend block that runs this load when it is
 * launched.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ACompaniesViewModel

internal suspend fun ACompaniesViewModel.loadRecentCompanies() {
    val response = apiService.getRecentCompanies()
    if (response.isSuccessful) {
        val body = response.body()
        if (body != null) {
            companiesLive.postValue(ArrayList(body.items).also {
                // Sorts by name, and id breaks ties, so two companies both named A come out in
                // ascending id order.
                it.sortWith(compareBy({ it.name }, { it.id }))
            })
        }
    }
    loadingLive.postValue(false)
}

/**
 * The coroutine body callers launch as CompaniesRefresher(..., completion): hands on to loadRecentCompanies.
 */
class CompaniesRefresher(
    private val model: ACompaniesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.loadRecentCompanies()
    }
}
