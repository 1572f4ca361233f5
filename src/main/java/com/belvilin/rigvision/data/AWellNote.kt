/*
 * Serializable note recorded at a time and depth; every field has a default, so each may be
 * omitted when decoding.
 */
package com.belvilin.rigvision.data

import app.alerts.state.OffsetDateTimeKSerializer as OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * Time uses the aliased custom serializer because kotlinx.serialization has no built-in
 * OffsetDateTime support; its default is OffsetDateTime.MIN.
 */
@Serializable
data class AWellNote(
    @Serializable(OffsetDateTimeSerializer::class)
    val time : OffsetDateTime = OffsetDateTime.MIN,
    val depth : Double = 0.0,
    val note : String = ""
)
