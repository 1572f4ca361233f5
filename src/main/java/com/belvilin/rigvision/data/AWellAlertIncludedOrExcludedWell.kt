/*
 * Serializable record linking one well to an alert.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Missing keys take their defaults when decoding, so an absent isDisabled means true.
 */
@Serializable
data class AWellAlertIncludedOrExcludedWell(
    var associatedWellId: Int = 0,
    var name: String? = null,
    var wellNumber: String? = null,
    var masterWellId: Int = 0,
    var alertId: Int = 0,
    var rigName: String? = null,
    var isDisabled: Boolean = true
)
