package app.tasks

import app.alerts.handlers.loadAllWells
import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The load of all the company's wells as a coroutine block, in the shape the wells binding
 * launches it: (view model, company id, completion), the completion unused.
 */
class WellRequestTask(
    private val model: AIadcWellsViewModel,
    private val companyId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadAllWells(companyId)
    }
}
