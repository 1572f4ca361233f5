/*
 * Holds decoded alerts for one well; items must be present, while the other fields default when
 * absent.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellAlert
import kotlinx.serialization.Serializable

@Serializable
data class AAlertsSpecificWellResponse (
    val items: List<AWellAlert>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
