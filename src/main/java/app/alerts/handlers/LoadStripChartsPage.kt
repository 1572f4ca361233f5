package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AStripChartsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the well's strip charts for the well dashboard, as TextScreensPageLoader does for text
 * screens (and CreateRalmeTix after a create): the list goes to filteredItemsState and the well id
 * is kept in selectedCount for a later reload.
 */
class LoadStripChartsPage(
    private val viewModel: AStripChartsViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.postValue(true)
        try {
            viewModel.apiService.getStripCharts(page)
        } finally {
            viewModel.loadingState.postValue(false)
        }.let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let {
                viewModel.filteredItemsState.postValue(ArrayList(it.items))
                viewModel.selectedCount = page
            }
        }
        viewModel.refreshingState.postValue(true)
    }
}
