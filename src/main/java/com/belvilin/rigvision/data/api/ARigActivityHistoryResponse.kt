/*
 * Serializable result wrapping history items with a success flag and optional error message.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ARigActivityHistoryItem
import kotlinx.serialization.Serializable

/**
 * Only items lacks a default, so decoding fails when it is absent.
 */
@Serializable
data class ARigActivityHistoryResponse(
    val items: List<ARigActivityHistoryItem>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null,
)
