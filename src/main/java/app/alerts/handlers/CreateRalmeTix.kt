/*
 * Posts a create request through the view model's API service and, after a successful response
 * with a body, launches a reload of the strip charts for the current page. Results reach the UI
 * only through the view model's LiveData flags.
 */
package app.alerts.handlers

import androidx.lifecycle.viewModelScope
import com.belvilin.rigvision.data.api.ARalmeTixCreateRequest
import com.belvilin.rigvision.viewmodels.AStripChartsViewModel
import kotlinx.coroutines.launch

class CreateRalmeTix(
    private val viewModel: AStripChartsViewModel,
    private val request: ARalmeTixCreateRequest
) {
    suspend operator fun invoke() {
        // The finally block clears the loading flag even when the request throws, and the
        // exception still reaches the caller.
        viewModel.loadingState.postValue(true)
        viewModel.deleteState.postValue(false)
        try {
            viewModel.apiService.addRalmeTix(request)
        } finally {
            viewModel.loadingState.postValue(false)
        }.let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let {
                // Reload the strip charts after a successful create
                val page = viewModel.selectedCount
                // The reload is not awaited, so deleteState below turns true before the new charts
                // arrive.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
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
                viewModel.deleteState.postValue(true)
            }
        }
    }
}
