package app.ui.handlers

import com.belvilin.rigvision.ui.AWellTripsFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Starts a reload every five minutes until this coroutine is cancelled.
suspend fun AWellTripsFragment.refreshWellTrips() {
    while (currentCoroutineContext().isActive) {
        // The first load starts at once, and later ones follow 300,000 ms (five minutes) apart.
        MainScope().launch(block = WellTripsLoader(this))
        delay(300_000L)
    }
}
