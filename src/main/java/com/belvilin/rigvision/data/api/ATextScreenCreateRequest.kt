/*
 * Serializable create request carrying master well id, template id and name, each defaulting to
 * zero or an empty string.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ATextScreenCreateRequest(
    var masterWellId: Int = 0,
    var templateId: Int = 0,
    var name: String = ""
)
