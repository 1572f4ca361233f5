/*
 * Holds decoded allowable activity codes; an omitted succeeded reads as false and an omitted
 * errorMessage as null.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AAllowableActivityCode
import kotlinx.serialization.Serializable

@Serializable
data class AAllowableActivityCodesResponse (
    val items: List<AAllowableActivityCode>,
    val succeeded: Boolean = false,
    val errorMessage: String? = null
)
