/*
 * Serializable wrapper that carries a list of AWellUser records in the property items.
 */
package com.belvilin.rigvision.data.api

import com.belvilin.rigvision.data.AWellUser
import kotlinx.serialization.Serializable

@Serializable
data class AWellUsersResponse(val items: List<AWellUser>)
