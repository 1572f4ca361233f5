/*
 * Wraps one ATextScreen with a status; item has no default and is required, while succeeded
 * defaults to false and errorMessage to empty.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ATextScreen
import kotlinx.serialization.Serializable

@Serializable
data class ATextScreenResponse(
    val item: ATextScreen,
    val succeeded: Boolean = false,
    val errorMessage: String = ""
)
