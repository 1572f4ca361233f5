package com.belvilin.rigvision.data.local

/**
 * get, insert and update suspend. getAll, getCount, getUsed and the two change lookups block the
 * calling thread.
 */
interface ALocalParameterDao {
    suspend fun get(str: String): List<ALocalParameter>

    fun getAll(): List<ALocalParameter>

    fun getCount(): Int

    fun getUsed(): List<ALocalParameter>

    fun getUsedParamChangesById(list: List<Int>): List<Int>

    fun getUsedParamChangesByName(list: List<String>): List<Int>

    suspend fun insert(list: List<ALocalParameter>): List<Long>

    suspend fun update(list: List<ALocalParameter>): Int
}
