package app.alerts.state

import com.belvilin.rigvision.data.domain.ACacheBucket

/** What BucketStack's upload loop hands each bucket it takes to (the cache view model's loadBucket). */
fun interface BucketLoader {
    suspend fun loadBucket(bucket: ACacheBucket)
}
