/*
 * Collects the alerts view model's uiState for as long as the calling coroutine runs, passing each
 * emitted state to one AlertsEditorStateHandler built from the fragment, inflater and container.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvilin.rigvision.ui.AAlertsFragment
import kotlinx.coroutines.CoroutineScope

class AlertsEditorCollector(
    private val fragment: AAlertsFragment,
    private val inflater: LayoutInflater,
    private val group: ViewGroup?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.alertsViewModel
        model.uiState.collect(AlertsEditorStateHandler(fragment, inflater, group))
    }
}
