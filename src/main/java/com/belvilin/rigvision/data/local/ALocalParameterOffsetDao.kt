package com.belvilin.rigvision.data.local

/**
 * The suspend methods run on Room's query executor; getAll blocks the calling thread.
 */
interface ALocalParameterOffsetDao {
    suspend fun deleteAll()

    fun getAll(): List<ALocalParameterOffset>

    suspend fun insert(list: List<ALocalParameterOffset>): List<Long>

    suspend fun update(list: List<ALocalParameterOffset>): Int
}
