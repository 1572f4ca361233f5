/*
 * Pairs a checked flag with one well's labels and master well id.
 */
package com.belvilin.rigvision.data

data class AAlertCheckedItem(
    var checked: Boolean = false,
    var wellNameAndNumber: String = "",
    var rigName: String = "",
    var masterWellId: Int = 0
)
