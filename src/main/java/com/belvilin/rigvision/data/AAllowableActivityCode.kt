/*
 * Serializable id and text pair for an allowable activity code; absent keys decode empty.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AAllowableActivityCode(
    val id: String = "",
    val text: String = ""
)
