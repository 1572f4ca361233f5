/*
 * Mutable, serializable settings; defaults are standard time, format 0, ascending tally.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class APrefs(var stdTime : Boolean = true,
                  var tabNameFormat: Int = 0,
                  var pipeTallyAscending : Boolean = true
)
