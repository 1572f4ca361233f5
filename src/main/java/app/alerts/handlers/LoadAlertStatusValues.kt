/*
 * Posts the status value labels for alerts, headed by alertName, loading the allowable status
 * values from the API once and reusing the view model's copy afterwards.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

class LoadAlertStatusValues(
    private val viewModel: AAlertsViewModel,
    private val alertName: String
) {
    suspend operator fun invoke() {
        val labels = ArrayList<String>().apply { add(alertName) }
        // Use the cached status values when they were already loaded
        val cached = viewModel.allowableStatusValues
        if (cached != null) {
            for (item in cached) labels.add(item.text)
            // alertName stays first on both the cached and the fetched path, so the label at
            // position n belongs to status value n - 1.
            viewModel.statusValueNames.postValue(ArrayList(labels))
            return
        }
        viewModel.apiService.getAllowableStatusValues().let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let { data ->
                val list = ArrayList(data.items)
                viewModel.allowableStatusValues = list
                for (item in list) labels.add(item.text)
                viewModel.statusValueNames.postValue(labels)
            }
        }
    }
}
