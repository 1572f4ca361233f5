package app.ui.handlers

import androidx.navigation.NavController
import app.alerts.handlers.SaveState
import com.belvilin.rigvision.ui.ABoxesEditCellFragment
import kotlinx.coroutines.flow.FlowCollector
import o0.H_2

/**
 * Collector of the cell editor's save state: each state is handled by EditCellStateCoroutine
 * (SAVING marks the save, PARAM_WARNING asks, NONE after a save goes back).
 */
class BoxesCellStateHandler(
    private val fragment: ABoxesEditCellFragment,
    private val navController: NavController
) : FlowCollector<SaveState> {
    override suspend fun emit(value: SaveState) {
        @Suppress("UNCHECKED_CAST")
        val handler = EditCellStateCoroutine(fragment, H_2(navController), null) as suspend (SaveState) -> Unit
        handler(value)
    }
}
