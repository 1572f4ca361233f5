/*
 * Serializable holder of two mutable color strings, latest and previous, both defaulted.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AToolfaceConfigStyle(
    var latestColor: String = "",
    var previousColor: String = "",
)
