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
            if (model.setAlertDismissed(alertId, true)) {
                model.wellIdsByAlert()
            } else {
                model.refreshList()
            }
            return
        }
        // In history, the alert is un-dismissed and its row is dropped locally.
        if (model.setAlertDismissed(alertId, false)) {
            (model.alertItems.value as? ArrayList<AAlertsListItem>)?.apply {
                removeIf { it.alertId?.toInt() == alertId }
                // Sub-header labels are rebuilt before state-header labels.
                model.wellNamesLabel(RowType.SUB_HEADER, RowType.ITEM_DETAILS, this)
                model.wellNamesLabel(RowType.STATE_HEADER, RowType.SUB_HEADER, this)
            }
        }
        // Refreshes even when the call fails.
        model.refreshList()
    }
