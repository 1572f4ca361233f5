/*
 * Builds the parameter name list for the selected alert's well, with formalName as its first
 * entry, using a per-well cache before asking the API.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

class LoadAlertParameters(
    private val viewModel: AAlertsViewModel,
    private val formalName: String
) {
    suspend operator fun invoke() {
        // With no selected alert or well id, nothing is posted.
        val well = viewModel.selectedAlert?.alertsMasterWellId ?: return
        val wellId = well.toInt()
        val labels = ArrayList<String>().apply { add(formalName) }
        // Parameters are cached per well
        val cached =
            viewModel.parameterCache[wellId]
        if (cached != null) {
            for (parameter in cached) labels.add(parameter.formalName)
            viewModel.parameterNames.postValue(labels)
            return
        }
        viewModel.apiService.getAlertParameters(wellId).let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let { data ->
                val list = ArrayList(data.items)
                // Sorting happens before caching, so cache hits give the same alphabetical order
                // that LoadAllowableOperations indexes by position.
                if (list.size > 1) list.sortWith(compareBy { it.formalName })
                for (parameter in list) labels.add(parameter.formalName)
                viewModel.parameterCache[wellId] = list
                viewModel.parameterNames.postValue(labels)
            }
        }
    }
}
