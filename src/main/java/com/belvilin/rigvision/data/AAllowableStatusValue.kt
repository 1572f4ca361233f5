/*
 * Serializable id and text pair; absent fields decode as empty strings.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable data class AAllowableStatusValue(
    val id: String = "",
    val text: String = ""
)
