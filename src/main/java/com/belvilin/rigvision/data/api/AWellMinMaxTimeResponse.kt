/*
 * Holds a time range whose two OffsetDateTime ends use an imported serializer; both keys are
 * required, but either value may be null.
 */
package com.belvilin.rigvision.data.api

import app.alerts.state.OffsetDateTimeKSerializer as OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

@Serializable
data class AWellMinMaxTimeResponse(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val minTime: OffsetDateTime?,

    @Serializable(with = OffsetDateTimeSerializer::class)
    val maxTime: OffsetDateTime?,
)
