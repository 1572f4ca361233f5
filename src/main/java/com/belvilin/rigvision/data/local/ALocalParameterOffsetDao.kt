package com.belvilin.rigvision.data.local

/**
 * deleteAll, insert and update suspend; getAll blocks the calling thread.
 */
interface ALocalParameterOffsetDao {
    suspend fun deleteAll()

    fun getAll(): List<ALocalParameterOffset>

    suspend fun insert(list: List<ALocalParameterOffset>): List<Long>

    suspend fun update(list: List<ALocalParameterOffset>): Int
}
