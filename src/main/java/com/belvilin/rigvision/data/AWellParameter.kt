package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/// Description of a single well parameter.
@Serializable
data class AWellParameter (
    val id: Int,
    val dataType: Int,
    val paramName: String,
    val formalName : String,
    val englishUnit: String,
    val displayPrecision : Int,
)
