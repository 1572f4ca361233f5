/*
 * Serializable record of one well trip; every field has a default, so decoding succeeds when any
 * key is absent.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellTrip(
    val tripNumber: Int = 0,
    val tripID: Int = 0,
    val tripTypeCode: Int = 0,
    val isTripInHole: Boolean = false,
    val start: String = "",
    val end: String = "",
    val startDepth: Double = 0.0
)
