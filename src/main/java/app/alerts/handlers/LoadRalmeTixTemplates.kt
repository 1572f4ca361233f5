/*
 * Fetches the RalmeTix templates and, on a successful response with a body, posts a copy of its
 * items to itemsState and sets emptyState to true; a failed response posts nothing.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AStripChartsViewModel

class LoadRalmeTixTemplates(private val viewModel: AStripChartsViewModel) {
    suspend operator fun invoke() {
        viewModel.apiService.getRalmeTixTemplates().let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let { data ->
                viewModel.itemsState.postValue(ArrayList(data.items))
                viewModel.emptyState.postValue(true)
            }
        }
    }
}
