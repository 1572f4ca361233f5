/*
 * Serializable, mutable holder of two integer ids and a name, each with a default.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ARalmeTixCreateRequest(
    var masterWellId: Int = 0,
    var templateId: Int = 0,
    var name: String = "",
) {
}
