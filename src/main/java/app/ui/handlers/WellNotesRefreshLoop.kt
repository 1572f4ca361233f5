package app.ui.handlers

import com.belvilin.rigvision.ui.AWellNotesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.WellNotesRefreshLoop(fragment: AWellNotesFragment) {
    while (isActive) {
        // Not awaited, so the notes reload every 300000 ms (5 minutes), even while one still runs.
        MainScope().launch {
            WellNotesLoader(fragment)
        }
        delay(300000)
    }
}
