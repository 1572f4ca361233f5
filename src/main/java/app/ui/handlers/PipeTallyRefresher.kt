package app.ui.handlers

import com.belvilin.rigvision.ui.APipeTallyFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts a reload every two minutes until this coroutine is cancelled.
suspend fun APipeTallyFragment.refreshPipeTally() {
    while (currentCoroutineContext().isActive) {
        // 120,000 ms is two minutes; the first refresh fires at once, before any wait.
        MainScope().launch(block = PipeTallyRefreshCoroutine(this))
        delay(120_000L)
    }
}
