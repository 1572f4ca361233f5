package app.ui.handlers

import com.belvilin.rigvision.ui.ARigActivityChartsFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts a reload every five minutes until this coroutine is cancelled.
suspend fun ARigActivityChartsFragment.refreshRigActivityCharts() {
    while (currentCoroutineContext().isActive) {
        // Launches do not wait for earlier ones, so loads can overlap if one takes over five
        // minutes.
        MainScope().launch(block = ChartsSummaryCoroutine(this))
        delay(300_000L)
    }
}
