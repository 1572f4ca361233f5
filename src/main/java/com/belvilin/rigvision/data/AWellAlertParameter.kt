/*
 * Serializable alert parameter record; no field has a default, so every field must appear when
 * decoding.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AWellAlertParameter(
    val id: Int,
    val paramName: String,
    val formalName: String,
    val englishUnit: String,
    val paramType: String,
    val isSpare: Boolean
)
