package loaders

import app.alerts.handlers.TextScreensPageLoader
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The well dashboard's text screens load in the shape Java launches it in (model, well id,
 * continuation): it hands on to TextScreensPageLoader.
 */
class LoadTextScreensPage(
    private val viewModel: ATextScreensViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TextScreensPageLoader(viewModel, page).invoke()
    }
}
