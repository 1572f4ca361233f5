package coroutines

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * The Job that launch hands back, with invokeOnCompletion under the names the app calls on it
 * (L, onCompletion); every other member hands on to the job.
 */
class LaunchedJob(private val job: Job) : Job by job {
    /** invokeOnCompletion */
    fun L(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)

    /** invokeOnCompletion (the handler's result is not used) */
    fun onCompletion(handler: (Throwable?) -> Any?): DisposableHandle = job.invokeOnCompletion { handler(it) }
}
