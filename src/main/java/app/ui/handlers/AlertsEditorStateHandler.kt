package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alerts.state.AlertsState
import com.belvilin.rigvision.ui.AAlertsFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the alert editor state: each state is turned into the dialogs it needs by
 * AlertsDialogsCoroutine.
 */
class AlertsEditorStateHandler(
    private val fragment: AAlertsFragment,
    private val inflater: LayoutInflater,
    private val group: ViewGroup?
) : FlowCollector<AlertsState> {
    override suspend fun emit(value: AlertsState) {
        @Suppress("UNCHECKED_CAST")
        val handler = AlertsDialogsCoroutine(fragment, inflater, group, null) as suspend (AlertsState) -> Unit
        handler(value)
    }
}
