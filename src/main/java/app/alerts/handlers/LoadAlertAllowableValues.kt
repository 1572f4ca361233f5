/*
 * Fills uptimeValueNames with the text of each allowed uptime status value, fetching the values
 * once and reusing the list kept on the view model afterwards.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

class LoadAlertAllowableValues(private val viewModel: AAlertsViewModel) {
    suspend operator fun invoke() {
        // Use the cached values when they were already loaded
        val cached = viewModel.uptimeAllowableValues
        // A cached list, even an empty one, skips the network call; an unsuccessful response
        // caches nothing, so the next call tries again.
        if (cached != null) {
            val labels = ArrayList<String>()
            for (item in cached) labels.add(item.text)
            viewModel.uptimeValueNames.postValue(ArrayList(labels))
            return
        }
        viewModel.apiService.getUptimeAllowableStatusValues().let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let { data ->
                val list = ArrayList(data.items)
                viewModel.uptimeAllowableValues = list
                val labels = ArrayList<String>()
                for (item in list) labels.add(item.text)
                viewModel.uptimeValueNames.postValue(ArrayList(labels))
            }
        }
    }
}
