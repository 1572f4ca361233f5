/*
 * Serializable, immutable pair: a standard-time flag and an integer tab name format.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class ALoginPrefs(val stdTime : Boolean, val tabNameFormat : Int)
