/*
 * Decodes a company list and accepts the JSON key "items" or its alternative name "companies";
 * "items" is a required field.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ACompany
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ACompaniesResponse(
    @JsonNames("companies")
    val items: List<ACompany>
)
