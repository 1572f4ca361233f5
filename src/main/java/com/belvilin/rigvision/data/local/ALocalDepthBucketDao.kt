package com.belvilin.rigvision.data.local

interface ALocalDepthBucketDao {
    suspend fun deleteAll()

    /**
     * Returns buckets whose from_depth lies in [fromDepth, toDepth). to_depth is not checked.
     */
    suspend fun get(fromDepth: Double, toDepth: Double): List<ALocalDepthBucket>

    suspend fun getAll(): List<ALocalDepthBucket>

    /**
     * Returns the bucket whose from_depth equals the argument, or null when there is none.
     */
    suspend fun getStatus(fromDepth: Long): ALocalDepthBucket?

    suspend fun insert(buckets: Array<ALocalDepthBucket>)

    suspend fun update(buckets: Array<ALocalDepthBucket>)
}
