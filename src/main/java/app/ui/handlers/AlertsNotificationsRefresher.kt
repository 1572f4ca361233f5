package app.ui.handlers

import com.belvilin.rigvision.ui.AAlertsNotificationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts a reload every five minutes until this coroutine is cancelled.
suspend fun AAlertsNotificationsFragment.refreshAlertsNotifications() {
    val loads = CoroutineScope(SupervisorJob(currentCoroutineContext()[Job]) + Dispatchers.Main)
    while (currentCoroutineContext().isActive) {
        // Each load runs in its own child job, so a slow load never holds up the next tick.
        loads.launch(block = AlertsNotificationsLoader(this, null) as suspend CoroutineScope.() -> Unit)
        delay(300_000L)
    }
}
