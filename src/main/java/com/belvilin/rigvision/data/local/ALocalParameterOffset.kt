/*
 * Room entity that links a depth parameter to a value parameter, keyed on the pair of their ids;
 * the companion constants name the table and columns for both the annotations and any queries.
 */
package com.belvilin.rigvision.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = ALocalParameterOffset.TABLE_NAME,
    primaryKeys = [ALocalParameterOffset.DEPTH_PARAM_ID, ALocalParameterOffset.VALUE_PARAM_ID],
)
/**
 * id is a plain column outside the key.
 */
data class ALocalParameterOffset(
    val id: Int,
    @ColumnInfo(name = DEPTH_PARAM_ID) val depthParamId: Int,
    @ColumnInfo(name = DEPTH_PARAM_NAME) val depthParamName: String,
    @ColumnInfo(name = VALUE_PARAM_ID) val valueParamId: Int,
    @ColumnInfo(name = VALUE_PARAM_NAME) val valueParamName: String
) {
    companion object {
        const val TABLE_NAME = "parameter_offset"

        const val DEPTH_PARAM_ID = "depth_param_id"
        const val DEPTH_PARAM_NAME = "depth_param_name"
        const val VALUE_PARAM_ID = "value_param_id"
        const val VALUE_PARAM_NAME = "value_param_name"
    }
}
