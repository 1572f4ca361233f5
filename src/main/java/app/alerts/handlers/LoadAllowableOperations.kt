/*
 * Fetches the operations allowed for one parameter of the selected alert's well, then posts the
 * returned item with the parameter's English unit and a copy of its allowable values.
 */
package app.alerts.handlers

import com.belvilin.rigvision.viewmodels.AAlertsViewModel

class LoadAllowableOperations(
    private val viewModel: AAlertsViewModel,
    private val parameterIndex: Int
) {
    suspend operator fun invoke() {
        val well = viewModel.selectedAlert?.alertsMasterWellId ?: return
        val wellId = well.toInt()
        val list = viewModel.parameterCache[wellId] ?: return
        // parameterIndex addresses the per-well cache, which LoadAlertParameters fills in sorted
        // order; an index outside it throws.
        val parameter = list[parameterIndex]
        val pid = parameter.id
        viewModel.apiService.getAllowableOperations(wellId, pid).let { response ->
            response.body()?.takeIf { response.isSuccessful }?.let { data ->
                viewModel.allowableOpsLabel.postValue(Pair(data.item, parameter.englishUnit))
                val values = data.item.allowableValues
                viewModel.operationList.postValue(values?.let { ArrayList(it) })
            }
        }
    }
}
