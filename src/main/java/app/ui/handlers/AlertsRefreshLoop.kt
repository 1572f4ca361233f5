/*
 * Repeats an alerts refresh on the main thread every 300000 ms, five minutes, until the calling
 * scope is cancelled.
 */
package app.ui.handlers

import com.belvilin.rigvision.ui.AAlertsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.AlertsRefreshLoop(fragment: AAlertsFragment) {
    while (isActive) {
        // Not awaited, so refreshes may overlap.
        launch(Dispatchers.Main) {
            (AlertsRefreshCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        delay(300000)
    }
}
