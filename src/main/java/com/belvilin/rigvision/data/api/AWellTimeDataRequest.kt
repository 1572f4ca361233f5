/*
 * Serializable request naming the parameters to fetch for the time window from minTime to maxTime.
 */
package com.belvilin.rigvision.data.api

import app.alerts.state.OffsetDateTimeKSerializer as OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

@Serializable
data class AWellTimeDataRequest(
    val paramNames: List<String>,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val minTime: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val maxTime: OffsetDateTime
)
