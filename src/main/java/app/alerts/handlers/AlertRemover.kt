package app.alerts.handlers

import com.belvilin.rigvision.data.AAlertsListItem
import com.belvilin.rigvision.viewmodels.AAlertsViewModel
import app.adapter.RowType

suspend fun AlertRemover(
        item: AAlertsListItem,
        inHistory: Boolean,
        model: AAlertsViewModel,
    ) {
        // Alerts without an id are ignored.
        val alertId = item.alertId?.toInt() ?: return
        if (!inHistory) {
            if (model.requestAlertDelete(alertId, true)) {
                model.loadAllAlertWells()
            } else {
                model.notifyAlertsListChanged()
            }
            return
        }
        // Otherwise the alert is deleted on all its wells and its rows are dropped locally.
        if (model.requestAlertDelete(alertId, false)) {
            (model.alertsListItems.value as? ArrayList<AAlertsListItem>)?.apply {
                removeIf { it.alertId?.toInt() == alertId }
                // Sub-headers left without alerts go first, then state headers left without sub-headers.
                AAlertsViewModel.removeEmptyHeaders(RowType.SUB_HEADER, RowType.ITEM_DETAILS, this)
                AAlertsViewModel.removeEmptyHeaders(RowType.STATE_HEADER, RowType.SUB_HEADER, this)
            }
        }
        // Refreshes even when the call fails.
        model.notifyAlertsListChanged()
    }
