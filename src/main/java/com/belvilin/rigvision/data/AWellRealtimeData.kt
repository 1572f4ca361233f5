/*
 * Serializable record of three lists: timestamps, parameter names and string values. Each
 * timestamp element is encoded through the imported OffsetDateTime serializer, and any list
 * missing from input decodes as empty.
 */
package com.belvilin.rigvision.data

import app.alerts.state.OffsetDateTimeKSerializer as OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

@Serializable
data class AWellRealtimeData(
    val times: List<
            @Serializable(OffsetDateTimeSerializer::class)
            OffsetDateTime> = listOf(),

    val paramNames: List<String> = listOf(),
    val values: List<String> = listOf()
)
