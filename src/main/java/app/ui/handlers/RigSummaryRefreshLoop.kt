package app.ui.handlers

import com.belvilin.rigvision.ui.ARigActivitySummaryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.RigSummaryRefreshLoop(fragment: ARigActivitySummaryFragment) {
    while (isActive) {
        // Not awaited, so the summary reloads every 300000 ms (5 minutes), even while one still
        // runs.
        MainScope().launch {
            RigActivitySummaryLoader(fragment)
        }
        delay(300000)
    }
}
