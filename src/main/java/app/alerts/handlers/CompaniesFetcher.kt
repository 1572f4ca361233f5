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

/**
 * The load of all companies as a coroutine block, in the shape the companies binding launches it:
 * (view model, completion), the completion unused.
 */
class CompaniesFetcher(
    private val model: ACompaniesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.loadAllCompanies()
    }
}
