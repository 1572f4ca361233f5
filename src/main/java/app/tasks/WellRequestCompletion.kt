package app.tasks

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel

/** Ends the wells screen's loading state when a well request finishes, failed or not. */
class WellRequestCompletion(
    private val model: AIadcWellsViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        model.loading.postValue(false)
    }
}
