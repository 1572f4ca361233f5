package com.belvilin.rigvision.data.local

/**
 * Every method is a suspend function; insert and update take arrays rather than lists.
 */
interface ALocalTimeBucketDao {
    suspend fun deleteAll()

    suspend fun get(from: Long, to: Long): List<ALocalTimeBucket>

    suspend fun getAll(): List<ALocalTimeBucket>

    suspend fun getStatus(time: Long): ALocalTimeBucket?

    suspend fun insert(buckets: Array<ALocalTimeBucket>)

    suspend fun update(buckets: Array<ALocalTimeBucket>)
}
