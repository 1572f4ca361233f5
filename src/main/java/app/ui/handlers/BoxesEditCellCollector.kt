/*
 * Collects the cell view model's saveStateHolder flow, passing each value to a
 * BoxesCellStateHandler that holds the fragment and NavController, and suspends for as long as
 * that collection runs.
 */
package app.ui.handlers

import androidx.navigation.NavController
import com.belvilin.rigvision.ui.ABoxesEditCellFragment
import kotlinx.coroutines.CoroutineScope

class BoxesEditCellCollector(
    private val fragment: ABoxesEditCellFragment,
    private val navController: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.cellViewModel
        model.saveStateHolder.collect(BoxesCellStateHandler(fragment, navController))
    }
}
