package app.ui.handlers

import com.belvilin.rigvision.ui.AWellTripDetailsFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts a reload every five minutes until this coroutine is cancelled.
suspend fun AWellTripDetailsFragment.refreshWellTripDetails() {
    while (currentCoroutineContext().isActive) {
        // A new MainScope is not a child of this loop, so cancelling the loop leaves already
        // started loads running.
        MainScope().launch(block = LoadTripDetailsCoroutine(this))
        delay(300_000L)
    }
}
