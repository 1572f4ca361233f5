package com.belvilin.rigvision.data

/**
 * Value defaults to null, so an item may carry only a name.
 */
data class ASpinnerItem <T>(
    var value: T? = null,
    var name: String = ""
) {
    // Only the name is used as the item's text
    override fun toString(): String = name
}
