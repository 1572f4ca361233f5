/*
 * Serializable, mutable company record with an id, name and active flag.
 */
package com.belvilin.rigvision.data

import kotlinx.serialization.Serializable

@Serializable data class ACompany(
    var id: Int = 0,
    var name: String = "",
    var isActive: Boolean = false,
) {
    /**
     * String conversion yields only the name, so an empty name gives an empty string.
     */
    override fun toString(): String {
        return name
    }
}
