/*
 * Stores and reads time records in a hand-managed SQLite table, time_record. The table has five
 * fixed columns followed by a runtime-chosen number of REAL columns named value1 to valueN. The
 * shared valueColumnNames list holds that layout. create or updateValueColumns must fill it before
 * insert, the cursor readers or select run, because each of them builds SQL or reads columns by
 * its count. Readers find value1 and read the following columns by offset, which relies on create
 * putting all value columns together right after hole_depth. select downsamples a time range into
 * buckets, collects per-column min and max, and adds depth tick marks to an AViewportData.
 */
package com.belvilin.rigvision.data.local

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Range
import androidx.room.RoomDatabase
import com.belvilin.rigvision.data.ADepthTimeTick
import com.belvilin.rigvision.data.AViewportData
import extensions.toEpochMillis
import java.time.OffsetDateTime
import kotlin.math.floor

/**
 * Each method gets the database from rdb's open helper on every call, so the companion's column
 * list is the only state the DAO holds.
 */
class ALocalTimeRecordDao(private val rdb: RoomDatabase) {

    companion object {
        /**
         * Key in the create params map whose Int value gives the number of value columns. A
         * missing or non-Int entry creates the table without value columns and leaves
         * valueColumnNames unchanged.
         */
        const val VALUES_ARG = "values"
        /**
         * Held in the companion, so every DAO instance in the process shares it, including DAOs of
         * different well databases. The last create or updateValueColumns call decides the layout
         * all of them use.
         */
        private var valueColumnNames = ArrayList<String>()
    }

    fun deleteRealtime() {
        rdb.openHelper.writableDatabase.execSQL("DELETE FROM `time_record` WHERE realtime = 1")
    }

    /**
     * Both bounds are inclusive: fromTime 100 and toTime 200 delete realtime rows with timestamps
     * 100 through 200, and non-realtime rows are kept.
     */
    fun deleteRealtime(fromTime: Long, toTime: Long) {
        rdb.openHelper.writableDatabase.delete(
            "time_record",
            "`realtime` = 1 AND `timestamp` >= ? AND `timestamp` <= ?",
            arrayOf(fromTime, toTime)
        )
    }

    fun create(params: Map<String, Any?>?) {
        // For values = 2 the joined text is value1 REAL, value2 REAL, with a trailing comma so the
        // PRIMARY KEY clause can follow directly. values = 0 clears the cached names and adds
        // nothing.
        val valueColumns = (params?.getOrDefault(VALUES_ARG, null) as? Int)?.let {
            generateValueColumnNames(it)
            if (valueColumnNames.isNotEmpty()) valueColumnNames.joinToString(
                "` REAL, `", "`", "` REAL, "
            ) else ""
        }.orEmpty()
        // Because of IF NOT EXISTS, an existing table keeps its old value columns even when params
        // ask for a different count, while valueColumnNames is still reset to the requested count.
        // updateValueColumns reads the real count back from the table.
        val sql = "CREATE TABLE IF NOT EXISTS `time_record` (" +
            "`timestamp` INTEGER NOT NULL, " +
            "`zone_id` TEXT NOT NULL, " +
            "`realtime` INTEGER NOT NULL, " +
            "`bit_depth` REAL NOT NULL, " +
            "`hole_depth` REAL NOT NULL, " +
            valueColumns +
            "PRIMARY KEY(`timestamp`))"
        val db = rdb.openHelper.writableDatabase
        db.execSQL(sql)
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_time_record_timestamp` ON `time_record` (`timestamp`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_time_record_hole_depth` ON `time_record` (`hole_depth`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_time_record_realtime` ON `time_record` (`realtime`)")
    }

    fun deleteAll() {
        rdb.openHelper.writableDatabase.execSQL("DELETE FROM `time_record`")
    }

    fun drop() {
        rdb.openHelper.writableDatabase.execSQL("DROP TABLE IF EXISTS `time_record`")
    }

    /**
     * Running both steps in one transaction means an exception in create rolls the drop back too,
     * so the old table remains. drop and create fetch writableDatabase from the same helper and
     * run inside this transaction.
     */
    fun dropAndCreate(params: Map<String, Any?>?) {
        val db = rdb.openHelper.writableDatabase
        db.beginTransaction()
        try {
            drop()
            create(params)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * timestamp through hole_depth must exist, or getColumnIndexOrThrow throws
     * IllegalArgumentException. value1 is looked up with getColumnIndex, which returns -1 when the
     * table has no value columns, and readers treat -1 as no values.
     */
    private fun getColumnIndexes(cursor: Cursor): Map<String, Int> {
        val result = arrayOf(
            "timestamp" to cursor.getColumnIndexOrThrow("timestamp"),
            "zone_id" to cursor.getColumnIndexOrThrow("zone_id"),
            "realtime" to cursor.getColumnIndexOrThrow("realtime"),
            "bit_depth" to cursor.getColumnIndexOrThrow("bit_depth"),
            "hole_depth" to cursor.getColumnIndexOrThrow("hole_depth"),
            "value" to cursor.getColumnIndex("value1")
        ).toMap()
        return result
    }

    /**
     * Closes the cursor when done. Value i is read at value1's index plus i, so the number of
     * values read comes from valueColumnNames, not from the cursor.
     */
    private fun getLocalTimeRecordsFromCursor(cursor: Cursor): MutableList<ALocalTimeRecord> {
        val records = mutableListOf<ALocalTimeRecord>()
        cursor.use {
            val colIndexes = getColumnIndexes(cursor)
            var posValue = colIndexes.getValue("value")
            while (cursor.moveToNext()) {
                val values = mutableListOf<Double?>()
                if (valueColumnNames.count() > 0 && posValue > -1) {
                    (0 until valueColumnNames.count()).forEach { _i ->
                        val value = cursor.getDouble(posValue + _i)
                        // SQLite NULL reads back as 0.0 through getDouble, so isNull is checked
                        // only for 0.0 to tell a stored zero from a missing value.
                        values.add(
                            if ((0.0 == value && cursor.isNull(posValue + _i)))
                                null
                            else
                                value
                        )
                    }
                }
                records.add(
                    ALocalTimeRecord(
                        timestamp = cursor.getLong(colIndexes.getValue("timestamp")),
                        zoneId = cursor.getString(colIndexes.getValue("zone_id")),
                        realtime = 1L == cursor.getLong(colIndexes.getValue("realtime")),
                        bitDepth = cursor.getDouble(colIndexes.getValue("bit_depth")),
                        holeDepth = cursor.getDouble(colIndexes.getValue("hole_depth")),
                        values = values
                    )
                )
            }
        }
        return records
    }

    fun getPrev(fromTime: OffsetDateTime): MutableList<ALocalTimeRecord> {
        return getPrev(fromTime.toEpochMillis())
    }

    /**
     * Returns at most one record: the newest one strictly before fromTime, or an empty list when
     * no row is older.
     */
    fun getPrev(fromTime: Long): MutableList<ALocalTimeRecord> {
        val cursor = rdb.openHelper.readableDatabase.query(
            "SELECT * FROM time_record WHERE timestamp < ? ORDER BY timestamp DESC LIMIT 1",
            arrayOf(fromTime)
        )
        return getLocalTimeRecordsFromCursor(cursor)
    }

    fun getLatest(): List<ALocalTimeRecord> {
        val db = this.rdb.openHelper.readableDatabase
        // A SQLiteException from the query, such as when time_record does not exist yet, yields an
        // empty list instead of propagating.
        val cursor = try {
            db.query("SELECT * FROM time_record ORDER BY timestamp DESC LIMIT 1", arrayOf<Any>())
        } catch (e: SQLiteException) {
            null
        }
        return cursor?.use { getLocalTimeRecordsFromCursor(it) } ?: emptyList()
    }

    fun insert(records: List<ALocalTimeRecord>) {
        // For two value columns this gives , value1, value2 and the placeholders , ?, ?, both
        // appended after the five fixed columns.
        val insertValueColumns = if (valueColumnNames.count() > 0)
            valueColumnNames.joinToString("`, `", ", `", "`")
        else ""
        val insertValueArgs = if (valueColumnNames.count() > 0)
            ", ?".repeat(valueColumnNames.count())
        else ""
        // OR REPLACE works on the timestamp primary key, so a record whose timestamp already
        // exists overwrites the stored row instead of failing.
        val sql = "INSERT OR REPLACE INTO `time_record` (" +
            "`timestamp`, " +
            "`zone_id`, " +
            "`realtime`, " +
            "`bit_depth`, " +
            "`hole_depth`" +
            insertValueColumns +
            ") VALUES (" +
            "?, " +
            "?, " +
            "?, " +
            "?, " +
            "?" +
            insertValueArgs +
            ")"
        val db = rdb.openHelper.writableDatabase
        // One compiled statement is reused for every record. Each pass rebinds every position, so
        // nothing from the previous record carries over.
        val stmt = db.compileStatement(sql)
        // All records are written in one transaction, so an exception on any record rolls back the
        // whole batch.
        db.beginTransaction()
        try {
            records.forEach { record ->
                stmt.bindLong(1, record.timestamp)
                stmt.bindString(2, record.zoneId)
                stmt.bindLong(3, if (record.realtime) 1L else 0L)
                stmt.bindDouble(4, record.bitDepth)
                stmt.bindDouble(5, record.holeDepth)
                // Each record must carry at least as many values as valueColumnNames, or values[i]
                // throws. Binding starts at position 6 because the fixed columns take 1 to 5.
                if (valueColumnNames.count() > 0) {
                    (0 until valueColumnNames.count()).forEach { i ->
                        if (null == record.values[i])
                            stmt.bindNull(i + 6)
                        else
                            stmt.bindDouble(i + 6, record.values[i]!!)
                    }
                }
                stmt.executeInsert()
            }

            db.setTransactionSuccessful()
        } finally {
            stmt.close()
            db.endTransaction()
        }
    }

    /**
     * Reads rows with fromTime <= timestamp < toTime in time order. When maxTicks exceeds records,
     * bucketSize is their ratio rounded down: 1000 and 300 give 3. Otherwise bucketSize is 0 and
     * every row is kept.
     */
    fun select(
        fromTime: OffsetDateTime,
        toTime: OffsetDateTime,
        maxTicks: Float,
        records: Float,
        depth: Boolean
    ): AViewportData {
        val result = AViewportData()
        val db = rdb.openHelper.readableDatabase
        // Running extremes across all rows in the range, seeded so the first value replaces them.
        val minValues = MutableList(valueColumnNames.count()) { Double.MAX_VALUE }
        val maxValues = MutableList(valueColumnNames.count()) { -Double.MAX_VALUE }
        val minMaxValues = arrayListOf<Range<Double>>()
        val bucketSize = if (maxTicks.toFloat() > records.toFloat()) {
            floor(maxTicks.toFloat() / records.toFloat()).toInt()
        } else {
            0
        }
        // An IllegalStateException from the query itself returns the empty result.
        try {
            val cursor = db.query(
                "SELECT * FROM time_record WHERE timestamp >= ? AND timestamp < ? ORDER BY timestamp",
                arrayOf(fromTime.toEpochMillis(), toTime.toEpochMillis())
            )

            // An IllegalStateException while reading stops the loop. Whatever was collected is
            // returned, minMax is not assigned, and the cursor is still closed.
            try {
                val colIndexes = getColumnIndexes(cursor)
                var posValue = colIndexes.getValue("value")
                val posTimestamp = colIndexes.getValue("timestamp")
                val posZoneId = colIndexes.getValue("zone_id")
                val posRealtime = colIndexes.getValue("realtime")
                val posBitDepth = colIndexes.getValue("bit_depth")
                val posHoleDepth = colIndexes.getValue("hole_depth")
                var prevValues: MutableList<Double?>? = null
                var prevMaxValues: MutableList<Double?>? = null
                // Int.MIN_VALUE makes the first depth row always count as a new tick position.
                var prevDepthTick = Int.MIN_VALUE
                while (cursor.moveToNext()) {
                    val recordTimestamp = cursor.getLong(posTimestamp)
                    val recordZoneId = cursor.getString(posZoneId)
                    val recordBitDepth = cursor.getDouble(posBitDepth)
                    val recordHoleDepth = cursor.getDouble(posHoleDepth)
                    // A row is emitted only when its timestamp in milliseconds is a multiple of
                    // bucketSize. The test uses the timestamp value, not the row's position in the
                    // cursor.
                    val bucketPos = if (bucketSize > 0) {
                        recordTimestamp % bucketSize
                    } else 0L
                    val values = mutableListOf<Double?>()
                    if (valueColumnNames.count() > 0 && posValue > -1) {
                        for (_i in valueColumnNames.indices) {
                            val value = cursor.getDouble(posValue + _i)
                            val recordValue =
                                if ((0.0 == value && cursor.isNull(posValue + _i)))
                                    null
                                else
                                    value
                            // values is filled only when no bucket is open or the row is emitting.
                            // It serves only to seed prevValues and prevMaxValues.
                            if (null == prevValues || bucketPos == 0L) {
                                values.add(recordValue)
                            }
                            // Inside a bucket, keep the lowest value in prevValues and the highest in prevMaxValues
                            if (null != prevValues && null != prevMaxValues && null != recordValue) {
                                if (recordValue < (prevValues[_i] ?: Double.MAX_VALUE)) {
                                    prevValues[_i] = recordValue
                                }
                                if (recordValue > (prevMaxValues[_i] ?: -Double.MAX_VALUE)) {
                                    prevMaxValues[_i] = recordValue
                                }
                            }
                            // A null value counts as 0.0 here, so a missing reading pulls the
                            // overall range toward zero.
                            minValues[_i] = minOf(minValues[_i], recordValue ?: 0.0)
                            maxValues[_i] = maxOf(maxValues[_i], recordValue ?: 0.0)
                        }
                    }
                    // Both lists are separate copies, so lowering a minimum never changes the
                    // maximum list.
                    if (null == prevValues) prevValues = values.toMutableList()
                    if (null == prevMaxValues) prevMaxValues = values.toMutableList()
                    // Ticks are tracked for every row with bit depth of at least 1, including rows
                    // that bucketing does not emit.
                    if (depth && recordBitDepth >= 1) {
                        // Depth is scaled to tenths and truncated. Bit depth 125.07 gives 1250, a
                        // multiple of 50, so a major tick (true) is added. 126.0 gives 1260, a
                        // multiple of 10 only, so a minor tick is added. 125.34 gives 1253 and
                        // adds nothing. The last flag is true when hole depth truncates to the
                        // same tenth.
                        val depthTick = (recordBitDepth * 10).toInt()
                        val depthTickTo = (recordHoleDepth * 10).toInt()
                        // A tick is added only when the tenth differs from the previous depth row,
                        // so repeated rows at one depth give a single tick.
                        if (depthTick != prevDepthTick) {
                            result.depthTicks.run {
                                if (depthTick % 50 == 0) {
                                    add(
                                        ADepthTimeTick(
                                            recordTimestamp,
                                            recordZoneId,
                                            recordBitDepth,
                                            true,
                                            depthTick == depthTickTo
                                        )
                                    )
                                } else if (depthTick % 10 == 0) {
                                    add(
                                        ADepthTimeTick(
                                            recordTimestamp,
                                            recordZoneId,
                                            recordBitDepth,
                                            false,
                                            depthTick == depthTickTo
                                        )
                                    )
                                }
                            }
                        }
                        prevDepthTick = depthTick
                    }
                    // With bucketSize 3 and timestamps 10, 11, 12: row 10 seeds the lists, row 11
                    // only updates min and max, and row 12 is emitted carrying the minimum and
                    // maximum of all three. Rows after the last multiple affect the extremes but
                    // are never emitted.
                    if (bucketPos > 0) continue
                    result.timeRecords.add(
                        ALocalTimeRecord(
                            recordTimestamp,
                            recordZoneId,
                            1L == cursor.getLong(posRealtime),
                            recordBitDepth,
                            recordHoleDepth,
                            prevValues
                        ).apply { this.maxValues = prevMaxValues }
                    )
                    // Clearing both lists makes the next row start a new bucket.
                    prevValues = null
                    prevMaxValues = null
                }
                // Range rejects a lower bound above the upper one, so each pair is ordered first.
                // With no rows, min stays Double.MAX_VALUE and max stays -Double.MAX_VALUE, giving
                // Range(-MAX_VALUE, MAX_VALUE).
                minValues.forEachIndexed { index, minValue ->
                    val maxValue = maxValues[index]
                    val minMaxValue = minOf(minValue, maxValue)
                    val maxMaxValue = maxOf(minValue, maxValue)
                    minMaxValues.add(Range(minMaxValue, maxMaxValue))
                }
                result.minMax = minMaxValues
            } catch (e: IllegalStateException) {
            } finally {
                cursor.close()
            }
        } catch (e: IllegalStateException) {
        }
        return result
    }

    /**
     * Returns true only when valuesCount is given and differs both from the cached count and from
     * the table's value columns. Example: cache 2, table 2, request 3 gives true and leaves the
     * cache alone. In every other case the cache is left as it is or rebuilt from the table, and
     * false is returned.
     */
    fun updateValueColumns(valuesCount: Int? = null): Boolean {
        val current = valueColumnNames.count()
        if (null == valuesCount || current != valuesCount) {
            val cursor =
                rdb.openHelper.readableDatabase.query("SELECT * FROM pragma_table_info('time_record');")
            var match = 0
            cursor.use {
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndexOrThrow("name")).startsWith("value")) {
                        match++
                    }
                }
            }
            if ((null != valuesCount && match == valuesCount) || null == valuesCount) {
                generateValueColumnNames(match)
                return false
            }
            return true
        }
        return false
    }

    /**
     * Replaces the list with a new one; a length of 0 or less leaves it empty.
     */
    private fun generateValueColumnNames(length: Int) {
        valueColumnNames = ArrayList()
        (1..length).forEach { i -> valueColumnNames.add("value$i") }
    }
}
