/*
 * Serializable result wrapping summary items with a success flag and optional error message.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ARigActivitySummaryItem
import kotlinx.serialization.Serializable

/**
 * Succeeded defaults to false when missing, but items has no default and must be present to
 * decode.
 */
@Serializable
data class ARigActivitySummaryResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null,
    val items: List<ARigActivitySummaryItem>,
)
