/*
 * Fetches the text screen templates and, on a successful response with a body, posts a copy of its
 * items to textState and sets emptyState to true; a failed response posts nothing.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.ATextScreensViewModel

class LoadTextScreenTemplates(private val viewModel: ATextScreensViewModel) {
    suspend operator fun invoke() {
        viewModel.apiService.getTextScreenTemplates().let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let {
                viewModel.textState.postValue(ArrayList(it.items))
                viewModel.emptyState.postValue(true)
            }
        }
    }
}
