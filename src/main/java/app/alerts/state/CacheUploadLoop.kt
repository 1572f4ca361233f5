package app.alerts.state

import com.belvilin.rigvision.data.domain.ACacheBucket
import kotlinx.coroutines.delay

suspend fun cacheUploadLoop(cache: BucketStack) {
    val startTime = System.currentTimeMillis()
    while (!cache.isEmpty()) {
        // after 15 uploads in one run no further bucket is taken
        if (cache.pendingCount == 15) {
            break
        }
        // While the app is in the background, wait a second and check again without taking a
        // bucket.
        if (cache.backgroundService.backgroundFlow.value == true) {
            delay(1000L)
            continue
        }
        val bucket = cache.pop()
        try {
            cache.loader?.loadBucket(bucket as ACacheBucket)
            cache.pendingCount++
            delay(120)
        } catch (e: Exception) {
            e.toString()
            // A failed bucket goes back on the stack and is retried after a one-second pause.
            cache.push(bucket)
            delay(1000L)
        }
    }
    // Cleared once the cache drains or the run limit is reached, so cacheSyncLoop can start a new run.
    cache.dirty = false
    val timeSpent = System.currentTimeMillis() - startTime
    cache.pendingCount = 0
}
