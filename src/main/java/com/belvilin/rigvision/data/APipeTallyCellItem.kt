/*
 * Immutable text and colour for one pipe tally cell; defaults to empty white.
 */
package com.belvilin.rigvision.data

data class APipeTallyCellItem(
    val contents: String = "",
    val cellColor: PipeTallyCellColor = PipeTallyCellColor.WHITE) {

    companion object {
        /**
         * Nested in the companion; UNDEFINED is a fifth choice beside four shades.
         */
        enum class PipeTallyCellColor {
            RED,
            LIGHT_GRAY,
            DARK_GRAY,
            WHITE,
            UNDEFINED
        }
    }
}
