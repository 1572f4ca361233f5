package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ATextScreensViewModel

/**
 * Reloads the well's text screens after one was created, as CreateRalmeTix does for strip charts.
 */
class TextScreensPageLoader(
    private val viewModel: ATextScreensViewModel,
    private val page: Int
) {
    suspend operator fun invoke() {
        viewModel.loadingState.postValue(true)
        try {
            viewModel.apiService.getTextScreens(page)
        } finally {
            viewModel.loadingState.postValue(false)
        }.let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let {
                viewModel.filteredTextState.postValue(ArrayList(it.items))
                viewModel.selectedCount = page
            }
        }
        viewModel.refreshingState.postValue(true)
    }
}
