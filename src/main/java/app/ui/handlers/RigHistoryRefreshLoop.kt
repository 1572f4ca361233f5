package app.ui.handlers

import com.belvilin.rigvision.ui.ARigActivityHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.RigHistoryRefreshLoop(fragment: ARigActivityHistoryFragment) {
    while (isActive) {
        // Not awaited, so a new load starts every 300000 ms (5 minutes), even while one still
        // runs.
        MainScope().launch {
            RigActivityHistoryLoadCoroutine(fragment)
        }
        delay(300000)
    }
}
