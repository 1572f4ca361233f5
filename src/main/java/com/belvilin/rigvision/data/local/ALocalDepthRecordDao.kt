/*
 * Stores depth records in a SQLite table reached through a Room database's open helper. Each row
 * has fixed timestamp, zone, realtime, bit-depth and hole-depth columns plus a variable number of
 * REAL columns named value1 to valueN. create, dropAndCreate and updateValueColumns set the shared
 * list of value-column names. The reads, the viewport query and the bulk insert build their SQL
 * from that list, so it must match the real table before they run. The update methods write single
 * value columns by hole depth inside transactions.
 */
package com.belvilin.rigvision.data.local

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Range

import androidx.room.RoomDatabase

import com.belvilin.rigvision.data.ADepthOffsetUpdate
import com.belvilin.rigvision.data.AViewportData
import com.belvilin.rigvision.data.AWellData

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class ALocalDepthRecordDao(private val rdb: RoomDatabase) {
    companion object {
        /**
         * Lives in the companion, so every instance shares it; reads and inserts assume it lists
         * exactly the table's value columns in order.
         */
        private var valueColumnNames = arrayListOf<String>()
        /**
         * Key in the map passed to create; its Int value is the number of value columns to
         * declare.
         */
        const val VALUES_ARG = "values"
    }

    fun getLatest(realtimeOnly: Boolean = false): List<ALocalDepthRecord> {
        // With realtimeOnly set, only realtime rows are considered; ordering by timestamp
        // descending with LIMIT 1 returns at most the newest row.
        @SuppressLint("Recycle") val sql = "SELECT * FROM depth_record ${if (realtimeOnly) "WHERE realtime = 1" else ""} ORDER BY timestamp DESC LIMIT 1"
        // A query that throws SQLiteException yields an empty list instead of propagating.
        val cursor = try {
             rdb.openHelper.readableDatabase.query(sql)
         } catch (_: SQLiteException) {
             null
         }
        return cursor?.use { cursor -> getLocalDepthRecordsFromCursor(cursor) } ?: emptyList()
    }

    private fun generateValueColumnNames(count: Int) {
        valueColumnNames.clear()
        for (num in 1..count) {
            valueColumnNames.add("value$num")
        }
    }

    /**
     * The fixed columns throw if absent, but value1 uses getColumnIndex so a table without value
     * columns gives -1. The value columns are then read as a contiguous run starting at value1,
     * matching the order create declares them.
     */
    private fun getColumnIndexes(cursor: Cursor): Map<String, Int> {
        return mapOf(
            "timestamp" to cursor.getColumnIndexOrThrow("timestamp"),
            "zone_id" to cursor.getColumnIndexOrThrow("zone_id"),
            "realtime" to cursor.getColumnIndexOrThrow("realtime"),
            "bit_depth" to cursor.getColumnIndexOrThrow("bit_depth"),
            "hole_depth" to cursor.getColumnIndexOrThrow("hole_depth"),
            "value" to cursor.getColumnIndex("value1"),
        )
    }

    private fun getLocalDepthRecordsFromCursor(cursor: Cursor): ArrayList<ALocalDepthRecord> {
        val localDepthRecords = ArrayList<ALocalDepthRecord>()

        cursor.use {
            val columnIndexes = getColumnIndexes(cursor)
            val valueIndex = columnIndexes["value"] ?: -1
            while(cursor.moveToNext()) {
                val values = arrayListOf<Double?>()
                // Values are read only when the name list is non-empty and value1 exists;
                // otherwise each record gets an empty list.
                if (valueColumnNames.size > 0 && valueIndex > -1) {
                    val valueEndIndex = valueIndex + valueColumnNames.size
                    for (index in valueIndex until valueEndIndex) {
                        if (index > -1) {
                            val value = cursor.getDouble(index)
                            // getDouble returns 0.0 for SQL NULL, so isNull is checked only when
                            // the result is 0.0 to tell a stored zero from a missing value.
                            values.add(if (value == 0.0 && cursor.isNull(index)) null else value)
                        }
                    }
                }
                val timestamp = cursor.getLong(columnIndexes["timestamp"] ?: -1)
                val zoneId = cursor.getString(columnIndexes["zone_id"] ?: -1)
                val realtime = cursor.getLong(columnIndexes["realtime"] ?: -1) == 1L
                val bitDepth = cursor.getDouble(columnIndexes["bit_depth"] ?: -1)
                val holeDepth = cursor.getDouble(columnIndexes["hole_depth"] ?: -1)
                localDepthRecords.add(
                    ALocalDepthRecord(timestamp, zoneId, realtime, bitDepth, holeDepth, values)
                )
            }
        }

        return localDepthRecords
    }

    /**
     * Builds decimated chart data: consecutive rows are folded into one record per group, carrying
     * per-column minimums as values and maximums as maxValues, and minMax gets one overall range
     * per value column.
     */
    fun select(minDepth: Double, maxDepth: Double, width: Float, step: Float): AViewportData {
        val viewportData = AViewportData()
        // The depth range is half-open, and GROUP BY hole_depth returns one row per distinct
        // depth.
        @SuppressLint("Recycle") val cursor = rdb.openHelper.readableDatabase.query(
            "SELECT * FROM depth_record WHERE hole_depth >= ? AND hole_depth < ? GROUP BY hole_depth ORDER BY hole_depth",
            arrayOf(minDepth, maxDepth)
        )

        // Group size in depth units; for example width 1000 and step 3 give floor(333.3) = 333,
        // while width <= step gives 0, which disables folding so every row becomes its own record.
        val groupBy = if (width > step) floor(width / step).toInt() else 0
        try {
            val columnIndexes = getColumnIndexes(cursor)

            var ranges = arrayListOf<Range<Double>>()
            // Overall per-column extremes start at opposite limits so the first value sets both.
            var mins = ArrayList<Double>(valueColumnNames.size)
            for (i in valueColumnNames.indices) {
                mins.add(Double.MAX_VALUE)
            }
            var maxs = ArrayList<Double>(valueColumnNames.size)
            for (i in valueColumnNames.indices) {
                maxs.add(-Double.MAX_VALUE)
            }

            val valueIndex = columnIndexes["value"] ?: -1

            // Rows skipped between emitted records fold into the pending record's minimum (mediums) and maximum values
            var mediums: MutableList<Double?>? = null
            var maxValues: MutableList<Double?>? = null
            var groupByRange = 0L

            while(cursor.moveToNext()) {
                val holeDepth = cursor.getDouble(columnIndexes["hole_depth"] ?: -1)
                if (groupBy > 0) {
                    // Truncated remainder; with groupBy 333, depth 1000.5 gives 1.5, truncated to
                    // 1, and depth 999.2 gives 0.2, truncated to 0.
                    groupByRange = (holeDepth % groupBy).toLong()
                }

                val values = arrayListOf<Double?>()
                if (valueColumnNames.size > 0 && valueIndex > -1) {
                    val valueEndIndex = valueIndex + valueColumnNames.size
                    // index is the position in the value list, while innerCounter is the cursor
                    // column index.
                    for ((index, innerCounter) in (valueIndex until valueEndIndex).withIndex()) {
                        if (innerCounter > -1) {
                            val value = cursor.getDouble(innerCounter)
                            val doubleValue = if (value == 0.0 && cursor.isNull(innerCounter)) null else value
                            // A fresh values list is only filled for the first row of a pending
                            // group or a row whose remainder is 0.
                            if (mediums == null || 0L == groupByRange) {
                                values.add(doubleValue)
                            }
                            // While a group is pending, each non-null value lowers its minimum or
                            // raises its maximum; a null slot is replaced by the first non-null
                            // value.
                            if (mediums != null && maxValues != null && doubleValue != null) {
                                if (doubleValue < (mediums[index] ?: Double.MAX_VALUE)) {
                                    mediums[index] = doubleValue
                                }
                                if (doubleValue > (maxValues[index] ?: -Double.MAX_VALUE)) {
                                    maxValues[index] = doubleValue
                                }
                            }
                            // Nulls count as 0.0 in the overall range, so a column with any null
                            // includes 0 in its range.
                            mins[index] = min(mins[index], doubleValue ?: 0.0)
                            maxs[index] = max(maxs[index], doubleValue ?: 0.0)
                        }
                    }
                }
                // The first row after an emission seeds both the minimum and maximum lists with
                // its own values.
                if (mediums == null) { mediums = values.toMutableList() }
                if (maxValues == null) { maxValues = values.toMutableList() }
                // A record is emitted on a zero-remainder row, or on every row when groupBy is 0.
                // It uses that row's timestamp and depths with the folded lists. Rows after the
                // last such row produce no record.
                if (groupByRange <= 0) {
                    val timestamp = cursor.getLong(columnIndexes["timestamp"] ?: -1)
                    val zoneId = cursor.getString(columnIndexes["zone_id"] ?: -1)
                    val realtime = cursor.getLong(columnIndexes["realtime"] ?: -1) == 1L
                    val bitDepth = cursor.getDouble(columnIndexes["bit_depth"] ?: -1)
                    val aLocalDepthRecord = ALocalDepthRecord(timestamp, zoneId, realtime, bitDepth, holeDepth, mediums)
                    aLocalDepthRecord.maxValues = maxValues
                    viewportData.depthRecords.add(aLocalDepthRecord)
                    mediums = null
                    maxValues = null
                }
            }
            for (i in 0 until mins.size) {
                // min and max are re-ordered because an empty result leaves mins at MAX_VALUE and
                // maxs at -MAX_VALUE; each range then becomes -MAX_VALUE to MAX_VALUE instead of
                // an invalid lower > upper.
                ranges.add(Range(min(mins[i], maxs[i]), max(mins[i], maxs[i])))
            }
            viewportData.minMax = ranges
        } catch (_: java.lang.IllegalStateException) {
        } finally {
            cursor.close()
        }
        return viewportData
    }

    /**
     * Both depth bounds are inclusive here, unlike the half-open range in select.
     */
    fun deleteRealtime(minDepth: Double, maxDepth: Double) {
        rdb.openHelper.writableDatabase.delete("depth_record", "`realtime` = 1 AND `hole_depth` >= ? AND `hole_depth` <= ?", arrayOf(minDepth, maxDepth))
    }

    fun deleteRealtime() {
        rdb.openHelper.writableDatabase.execSQL("DELETE FROM `depth_record` WHERE realtime = 1")
    }

    fun insert(records: List<ALocalDepthRecord>) {
        // With two names this yields ", `value1`, `value2`" and values becomes ", ?, ?", appended
        // after the five fixed columns.
        val fields = if (valueColumnNames.size > 0) "${valueColumnNames.joinToString("`, `", prefix = ", `", postfix = "`")}" else ""
        val values = if (valueColumnNames.size > 0) ", ?".repeat(valueColumnNames.size) else ""
        // OR REPLACE overwrites an existing row with the same timestamp, the primary key.
        val sql = "INSERT OR REPLACE INTO `depth_record` (`timestamp`, `zone_id`, `realtime`, `bit_depth`, `hole_depth`" + fields + ") VALUES (?, ?, ?, ?, ?" + values + ")"

        val db = rdb.openHelper.writableDatabase
        val stmt = db.compileStatement(sql)
        // One transaction for the whole list: an exception skips setTransactionSuccessful, so no
        // record of the batch is kept.
        db.beginTransaction()
        try {
            for (record in records) {
                // Bind positions are 1-based and follow the column order in the SQL; every
                // position is rebound per record on the reused statement.
                var index = 1

                stmt.bindLong(index++, record.timestamp)
                stmt.bindString(index++, record.zoneId)
                stmt.bindLong(index++, if (record.realtime) 1L else 0L)
                stmt.bindDouble(index++, record.bitDepth)
                stmt.bindDouble(index++, record.holeDepth)

                if (valueColumnNames.size > 0) {
                    for ((valueIndex, _) in valueColumnNames.withIndex()) {
                        // Each record must have at least as many values as there are value-column
                        // names, otherwise indexing throws and the batch rolls back.
                        if (record.values[valueIndex] == null) {
                            stmt.bindNull(index++)
                        } else {
                            stmt.bindDouble(index++, (record.values[valueIndex] as Number).toDouble())
                        }
                    }
                }

                stmt.executeInsert()
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            stmt.close()
        }
    }

    fun create(map: Map<String, Any?>?) {
        // A missing or non-Int entry gives null, which leaves the name list untouched and declares
        // no value columns.
        val valueCount = (map?.getOrDefault(VALUES_ARG, null) as? Int?)
        val valuesSQL = valueCount?.let {
            generateValueColumnNames(it)
            if (valueColumnNames.size > 0) {
                // For a count of 2 this yields "`value1` REAL, `value2` REAL, ", placed before the
                // primary-key clause.
                valueColumnNames.joinToString(prefix = "`", separator = "` REAL, `", postfix = "` REAL, ")
            } else ""
        } ?: ""
        // IF NOT EXISTS leaves an existing table's columns as they are, even when the name list
        // was just regenerated.
        val query = "CREATE TABLE IF NOT EXISTS `depth_record` (`timestamp` INTEGER NOT NULL, `zone_id` TEXT NOT NULL, `realtime` INTEGER NOT NULL, `bit_depth` REAL NOT NULL, `hole_depth` REAL NOT NULL, " + valuesSQL + "PRIMARY KEY(`timestamp`))"
        val database = rdb.openHelper.writableDatabase
        database.execSQL(query)
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_depth_record_timestamp` ON `depth_record` (`timestamp`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_depth_record_hole_depth` ON `depth_record` (`hole_depth`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_depth_record_realtime` ON `depth_record` (`realtime`)")
    }

    fun dropAndCreate(map: Map<String, Any?>?) {
        rdb.openHelper.writableDatabase.let { db ->
            db.beginTransaction()
            try {
                drop()
                create(map)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    fun deleteHoleDepthGreaterThan(depth: Double) {
        // Strictly greater: the row at exactly depth is kept.
        rdb.openHelper.writableDatabase.delete("depth_record", "`hole_depth` > ?", arrayOf(depth))
    }

    /**
     * Syncs the name list with the table. It returns true only when parameterCount is given and
     * the table's value-column count differs from it. For example, with an empty list,
     * parameterCount 4 and a table with 4 value columns, four names are generated and false is
     * returned.
     */
    fun updateValueColumns(parameterCount: Int? = null): Boolean {
        val valueCount = valueColumnNames.size
        // The table is only inspected when no count is given or the cached count differs from it.
        if (parameterCount == null || valueCount != parameterCount) {
            rdb.openHelper.readableDatabase.query("SELECT * FROM pragma_table_info('depth_record');").use { cursor ->
                var newCount: Int = 0
                while (cursor.moveToNext()) {
                    val columnName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    // Any column whose name begins with "value" is counted.
                    if (columnName!!.startsWith("value")) newCount++
                }
                // Reduces to parameterCount != null && newCount != parameterCount; in that case
                // the name list stays as it was.
                if ((parameterCount == null || newCount != parameterCount) && parameterCount != null) {
                    return true
                }
                // Otherwise the list is rebuilt from the table's own count.
                generateValueColumnNames(newCount)
            }
        }
        return false
    }

    fun drop() {
        rdb.openHelper.writableDatabase.execSQL("DROP TABLE IF EXISTS `depth_record`")
    }

    fun deleteAll() {
        rdb.openHelper.writableDatabase.execSQL("DELETE FROM `depth_record`")
    }


    fun updateDepthOffsets(updates: List<ADepthOffsetUpdate>) {
        // An empty list returns before a transaction is opened.
        if (updates.isEmpty()) return
        
        val db = rdb.openHelper.writableDatabase
        val values = ContentValues()
        db.beginTransaction()
        try {
            for (update in updates) {
                values.clear()
                if (update.nullAfterDepth) {
                    // valueColumn is zero-based, so 0 targets value1.
                    val column = "value${update.valueColumn + 1}"
                    values.putNull(column)
                    // Clears the column on every row deeper than depth. The depth is bound as
                    // text, and the column's REAL affinity makes SQLite compare it numerically.
                    db.update("depth_record", SQLiteDatabase.CONFLICT_REPLACE, values, "`hole_depth` > ?", arrayOf(update.depth.toString()))
                } else {
                    val column = "value${update.valueColumn + 1}"
                    if (update.value == null) {
                        values.putNull(column)
                    } else {
                        values.put(column, update.value)
                    }
                    // Only rows whose hole_depth equals depth exactly are changed.
                    db.update("depth_record", SQLiteDatabase.CONFLICT_REPLACE, values, "`hole_depth` = ?", arrayOf(update.depth.toString()))
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Writes historical values into existing rows matched by exact hole depth. data.paramNames,
     * optionally reversed, picks which value columns are set and in what order.
     */
    fun updateHistoricalDepthData(data: AWellData, paramList: List<String>, reverseOrder: Boolean) {
        val valuesSQL = arrayListOf<String>()
        val parameterList = ArrayList<String>(data.paramNames)
        if (reverseOrder) {
            parameterList.reverse()
        }

        if (parameterList.isEmpty()) return
        for (paramName in parameterList) {
            val index = paramList.indexOf(paramName)
            // A single unknown parameter name aborts the whole update without writing anything.
            if (index == -1) return
            valuesSQL.add("value${index + 1}=?")
        }

        // For paramNames [B, A] and paramList [A, B, C] this builds "UPDATE depth_record SET
        // value2=?, value1=? WHERE hole_depth = ?".
        val query = StringBuilder()
            .append("UPDATE ")
            .append("depth_record")
            .append(" SET ")
            .append(valuesSQL.joinToString(separator = ", "))
            .append(" WHERE ")
            .append("hole_depth")
            .append(" = ?")
            .toString()
        val db = rdb.openHelper.writableDatabase
        val ls = db.compileStatement(query)

        db.beginTransaction()
        try {
            for (record in data.records) {
                for (valueIndex in record.values.indices) {
                    // Empty or unparseable strings are stored as NULL.
                    val value = try { (if (record.values[valueIndex].isEmpty()) null else record.values[valueIndex].toDouble()) } catch (e: NumberFormatException) { null }
                    if (value == null) {
                        ls.bindNull(valueIndex + 1)
                    } else {
                        ls.bindDouble(valueIndex + 1, value)
                    }
                }
                // The depth placeholder comes after the value placeholders, so each record must
                // carry one value per parameter name.
                ls.bindDouble(record.values.size + 1, record.holeDepth)
                ls.execute()
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            ls.close()
        }
    }

}
