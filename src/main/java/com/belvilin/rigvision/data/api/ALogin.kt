/*
 * Serializable login credentials; each field has a default, so absent keys still decode.
 */
package com.belvilin.rigvision.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ALogin(
    val username: String = "",
    val password: String = "",
    val rememberMe: Boolean = false)
