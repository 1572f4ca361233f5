/*
 * Room entity for the parameter table: one row per parameter, keyed by the standard _id column and
 * holding its data type, names, English unit, display precision and a used flag.
 */
package com.belvilin.rigvision.data.local

import android.provider.BaseColumns
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ALocalParameter.TABLE_NAME)
data class ALocalParameter(
    @PrimaryKey
    @ColumnInfo(name = BaseColumns._ID) val id: Int,
    @ColumnInfo(name = DATA_TYPE) val dataType: Int,
    @ColumnInfo(name = PARAM_NAME) val paramName: String,
    @ColumnInfo(name = FORMAL_NAME) val formalName: String,
    @ColumnInfo(name = ENGLISH_UNIT) val englishUnit: String,
    @ColumnInfo(name = DISPLAY_PRECISION) val displayPrecision: Int,
    @ColumnInfo(name = USED_PARAMETER) val usedParameter: Boolean
) {
    /**
     * Column names are compile-time constants so the Room annotations above can reference them.
     */
    companion object {
        const val TABLE_NAME = "parameter"
        const val DATA_TYPE = "data_type"
        const val PARAM_NAME = "param_name"
        const val FORMAL_NAME = "formal_name"
        const val ENGLISH_UNIT = "english_unit"
        const val DISPLAY_PRECISION = "display_precision"
        const val USED_PARAMETER = "used_parameter"
    }
}
