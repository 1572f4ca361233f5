/*
 * Serializable reply with a success flag, optional error text and a name that decodes to empty
 * when absent.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AAlertSuggestedDisplayNameResponse(
    val succeeded: Boolean = false,
    val errorMessage: String? = null,
    val name: String = "",
)
