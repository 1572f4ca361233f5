/*
 * Sends a split request for the selected alert, naming the master wells of the rows checked in
 * alertWells.
 */
package app.alerts.handlers

import com.belvilin.rigvision.data.AAlertCheckedItem
import com.belvilin.rigvision.data.AWellAlertToSplit
import com.belvilin.rigvision.viewmodels.AAlertsViewModel

class SplitWellAlerts(private val viewModel: AAlertsViewModel) {
    suspend operator fun invoke() {
        val items = viewModel.alertWells.value ?: return
        val selected = ArrayList<AAlertCheckedItem>()
        for (item in items) if (item.checked) selected.add(item)

        val ids = ArrayList<Int>()
        for (item in selected) ids.add(item.masterWellId)

        // Missing alert wells, selected alert, well id or well-alert copy ends the call without a
        // request; an empty selection still sends one with no ids.
        val alert = viewModel.selectedAlert ?: return
        val well = alert.alertsMasterWellId ?: return
        val wellId = well.toInt()
        val copy = alert.wellAlertCopy ?: return
        val request = AWellAlertToSplit(copy, ids)

        viewModel.apiService.splitAlert(wellId, copy.id, request)
    }
}

