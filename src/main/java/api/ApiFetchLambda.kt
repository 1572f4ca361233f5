/*
 * Suspending block: each invoke builds a fresh ApiFetchWork from the held service and scope,
 * suspending until withContext completes it.
 */
package api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [ApiFetchWork] on the main dispatcher.
 */
class ApiFetchLambda(
    private val service: ApiClient,
    private val scope: O3.n_2,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        withContext(Dispatchers.Main, ApiFetchWork(service, scope))
    }
}
