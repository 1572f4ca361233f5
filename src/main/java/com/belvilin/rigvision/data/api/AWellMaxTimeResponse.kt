/*
 * Serializable response carrying a single maxTime timestamp, including its UTC offset.
 */
package com.belvilin.rigvision.data.api

import app.alerts.state.OffsetDateTimeKSerializer as OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * kotlinx has no built-in OffsetDateTime serializer, so maxTime uses the aliased imported one.
 */
@Serializable
data class AWellMaxTimeResponse(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val maxTime: OffsetDateTime,
)
