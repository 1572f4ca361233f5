/*
 * Holds one serializable strip-chart template record; every field has a default, so missing keys
 * decode to those defaults.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable
data class AStripChartsTemplate(
    var id: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var ralmetixConfig: String = "",
    var ralmetixTypeId: Int = 0,
    var templateTypeId: Int = 0
) {
    /**
     * Returns only the name, so string rendering shows the template by name alone.
     */
    override fun toString(): String {
        return name
    }
}
