/*
 * Declares the per-well Room database, schema version 7, and attaches the two hand-written record
 * DAOs next to the Room-generated ones. The migrations from 5 and 6 only drop time_record and
 * depth_record, and createCustomTables then rebuilds them through the record DAOs. The time DAO
 * keeps its value-column layout in process-wide state, which updateValueColumns refreshes after
 * each create.
 */
package com.belvilin.rigvision.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.SkipQueryVerification
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        ALocalTimeRecord::class,
        ATimeBucket::class,
        ALocalDepthRecord::class,
        ADepthBucket::class,
        AParameter::class,
        AParameterOffset::class
    ],
    version = 7,
    exportSchema = false
)
@SkipQueryVerification
@TypeConverters(ALocalDatabaseConverters::class)
abstract class AWellDatabase : RoomDatabase() {

    companion object {
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `time_record`")
                database.execSQL("DROP TABLE IF EXISTS `depth_record`")
            }
        }
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `time_record`")
                database.execSQL("DROP TABLE IF EXISTS `depth_record`")
            }
        }
    }

    abstract fun timeBucketDao(): ALocalTimeBucketDao
    abstract fun depthBucketDao(): ALocalDepthBucketDao
    abstract fun parameterDao(): ALocalParameterDao
    abstract fun parameterOffsetDao(): ALocalParameterOffsetDao

    /**
     * Created lazily, once per database, under the database's lock. The second null check stops
     * two threads that both saw null from building two DAOs.
     */
    fun timeRecordDao(): ALocalTimeRecordDao {
        return this.fTimeRecordDao ?: synchronized(this) {
            this.fTimeRecordDao ?: ALocalTimeRecordDao(this)
                .also { this.fTimeRecordDao = it }
        }
    }
    private var fTimeRecordDao: ALocalTimeRecordDao? = null


    fun depthRecordDao(): ALocalDepthRecordDao {
        return this.fDepthRecordDao ?: synchronized(this) {
            this.fDepthRecordDao ?: ALocalDepthRecordDao(this)
                .also { this.fDepthRecordDao = it }
        }
    }
    private var fDepthRecordDao: ALocalDepthRecordDao? = null

    fun createCustomTables(params: Map<String, Any>? = null) {
        timeRecordDao().create(params)
        timeRecordDao().updateValueColumns()
        depthRecordDao().create(params)
        depthRecordDao().updateValueColumns()
    }
}
