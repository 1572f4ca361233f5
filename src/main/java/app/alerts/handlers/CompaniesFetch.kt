package app.alerts.handlers

import com.belvilin.rigvision.data.ACompany
import com.belvilin.rigvision.data.api.ACompaniesResponse
import com.belvilin.rigvision.viewmodels.AWellsViewModel

suspend fun AWellsViewModel.run(noCompanyName: String) {
    val response = api.getCompanies()
    val body = response.body() as? ACompaniesResponse

    if (response.raw().isSuccessful && body != null) {
        // The placeholder with id -1 goes first.
        val items =
            arrayListOf(ACompany(-1, noCompanyName, false))
        items.addAll(body.items)
        mutableWells.postValue(items)

        // Select the session's company; index 0 is the placeholder entry
        var selectedWell: ACompany? = null
        for (item in body.items) {
            if (item.id == session.wellsFilter.companyId) {
                selectedWell = item
                break
            }
        }
        // Body index 2 becomes 3 here, and no match selects 0, the placeholder.
        count.postValue(if (selectedWell != null) body.items.indexOf(selectedWell) + 1 else 0)
    }

    // Wells reload even if the companies request failed.
    loadWells()
}

/**
 * The company load of the wells filter as a coroutine block, in the shape Java launches it: (view
 * model, placeholder name, completion), the completion unused.
 */
class CompaniesFetch(
    private val model: AWellsViewModel,
    private val noCompanyName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.run(noCompanyName)
    }
}
