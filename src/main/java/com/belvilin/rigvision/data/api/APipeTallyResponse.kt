/*
 * Holds a pipe tally reply decoded by kotlinx.serialization.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

/**
 * Only items lacks a default, so decoding fails when it is absent.
 */
@Serializable
data class APipeTallyResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null,
    val masterWellId: Int = 0,
    val kellyActive: Boolean = true,
    val kellyDownFT: Float = 0f,
    val kellyLengthFT: Float = 0f,
    val bhaLengthFT: Float = 0f,
    val items: List<APipeTallyItem>
)
