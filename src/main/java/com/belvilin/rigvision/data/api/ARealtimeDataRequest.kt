/*
 * Carries parameter names and a cutoff time for a realtime data request.
 */
package com.belvilin.rigvision.data.api

import app.alerts.state.OffsetDateTimeKSerializer as OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * OffsetDateTime has no built-in kotlinx.serialization serializer, so afterDate names one
 * explicitly.
 */
@Serializable
data class ARealtimeDataRequest(
    val paramNames: List<String>,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val afterDate: OffsetDateTime,
)
