package app.alerts.handlers

import com.belvilin.rigvision.data.AAlertCheckedItem
import com.belvilin.rigvision.data.AWellAlertToSplit
import alerts.Cardinality
import com.belvilin.rigvision.viewmodels.AAlertsViewModel

class SplitWellAlerts(private val viewModel: AAlertsViewModel) {
    suspend operator fun invoke() {
        // Any missing value below returns before the API is called.
        val items = viewModel.alertWells.value ?: return
        val selected = ArrayList<AAlertCheckedItem>()
        // Only checked items go in; none checked still sends an empty list.
        for (item in items) if (item.checked) selected.add(item)

        val ids = ArrayList<Int>()
        for (item in selected) ids.add(item.masterWellId)

        val alert = viewModel.wellAlert ?: return
        val well = alert.alertsMasterWellId ?: return
        val wellId = well.toInt()
        val copy = alert.wellAlertCopy ?: return
        val request = AWellAlertToSplit(copy, ids)

        viewModel.apiService.splitAlert(wellId, copy.id, request)
    }
}

// The other two save paths of the alert editor's SavingState.

/**
 * Saves the edited alert as one alert: its wells follow the wells choice of the editor, then a new
 * alert (id 0) is created and an existing one updated, for the alert's master well.
 */
class ApplyAlertsToWells(private val viewModel: AAlertsViewModel) {
    suspend operator fun invoke() {
        // Any missing value below returns before the API is called.
        val item = viewModel.wellAlert ?: return
        val alert = item.wellAlertCopy ?: return
        // optionSelection: 0 all wells, 1 the checked wells, 2 all wells except the checked ones
        when (viewModel.optionSelection) {
            0 -> viewModel.applyWellSelection(alert, isIncluded = true, isAllWells = true)
            2 -> viewModel.applyWellSelection(alert, isIncluded = false, isAllWells = false)
            else -> viewModel.applyWellSelection(alert, isIncluded = true, isAllWells = false)
        }
        val wellId = item.alertsMasterWellId ?: viewModel.defaultMasterWellId ?: return
        if (alert.id == 0) {
            viewModel.apiService.editAlert(wellId, alert)
        } else {
            viewModel.apiService.updateAlert(wellId, alert)
        }
    }
}

/**
 * Save path of a new alert, whose scope is still UNDETERMINED: the scope is taken from the wells
 * choice of the editor and the checked wells, then the alert is saved as one alert.
 */
class DetermineAlertScope(private val viewModel: AAlertsViewModel) {
    suspend operator fun invoke() {
        val checked = viewModel.checkedWells.value?.count { it.checked } ?: 0
        viewModel.cardinality = when (viewModel.optionSelection) {
            0 -> Cardinality.ALL_WELLS
            2 -> Cardinality.ALL_WELLS_EXCEPT
            else -> if (checked == 1) Cardinality.ONE_WELL else Cardinality.MORE_THAN_ONE_WELL
        }
        ApplyAlertsToWells(viewModel)()
    }
}
