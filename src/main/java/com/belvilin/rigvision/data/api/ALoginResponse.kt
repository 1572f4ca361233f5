/*
 * Holds a login reply decoded with kotlinx.serialization: the user name, admin and access flags,
 * and the user's ALoginPrefs.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.ALoginPrefs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key hasIADCAccess is read into hasIadcAccess.
 */
@Serializable
data class ALoginResponse(
    val username: String,
    val isAdmin: Boolean,
    @SerialName("hasIADCAccess") val hasIadcAccess: Boolean,
    val hasWellAccess: Boolean,
    val prefs: ALoginPrefs
)
