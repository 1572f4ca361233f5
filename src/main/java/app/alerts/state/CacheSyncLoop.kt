/*
 * Starts one upload run for the bucket cache unless a run is already marked active or the cache is
 * empty.
 */
package app.alerts.state

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

suspend fun cacheSyncLoop(cache: BucketStack) {
    yield()
    if (cache.dirty) return
    if (cache.dirty || cache.isEmpty()) {
        return
    }
    cache.dirty = true

    cache.scope?.launch(cache.dispatcher) {
        cacheUploadLoop(cache)
    }
}
