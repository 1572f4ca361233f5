/*
 * Holds one text screen's settings as a serializable record: owner and well ids, grid size,
 * sharing and default flags, update rate, and a nested list of ATextScreenConfig entries.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any field.
 */
@Serializable
data class ATextScreen(
        var id: Int = 0,
        var masterWellId: Int = 0,

        var userId: Int = 0,
        var name: String = "",

        var defaultScreen: Boolean = false,
        var screenType: String = "",

        var rows: Int = 0,
        var columns: Int = 0,
        var shared: Boolean = false,
        var textScreenConfig: String = "",

        var updateRate: Int = 0,
        var derivedId: Int = 0,
        var templateTypeId: Int = 0,
		var config: ArrayList<ArrayList<ATextScreenConfig>> = ArrayList(),
) {
    // Shown by name, e.g. in selection lists.
    override fun toString(): String = name
}
