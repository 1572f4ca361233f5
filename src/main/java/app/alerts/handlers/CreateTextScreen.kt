/*
 * Creates a text screen through the API and, when the response succeeds with a body, hands the
 * reload of the current page to TextScreensPageLoader on the view model's scope, then raises
 * flagState.
 */
package app.alerts.handlers

import androidx.lifecycle.viewModelScope
import com.belvilin.rigvision.data.api.ATextScreenCreateRequest
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel
import kotlinx.coroutines.launch

class CreateTextScreen(
    private val viewModel: ATextScreensViewModel,
    private val request: ATextScreenCreateRequest
) {
    suspend operator fun invoke() {
        viewModel.loadingState.postValue(true)
        // Resetting flagState first means only a successful create sets it back to true; a failed
        // or empty response leaves it false.
        viewModel.flagState.postValue(false)
        try {
            viewModel.apiService.addTextScreen(request)
        } finally {
            viewModel.loadingState.postValue(false)
        }.let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let {
                // Reload the text screens after a successful create
                val page = viewModel.selectedCount
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    TextScreensPageLoader(viewModel, page)()
                }
                viewModel.flagState.postValue(true)
            }
        }
    }
}
