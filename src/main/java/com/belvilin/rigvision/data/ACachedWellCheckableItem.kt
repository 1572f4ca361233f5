/*
 * Mutable, checkable entry for a cached well, carrying a byte count and a size unit that defaults
 * to kilobytes.
 */
package com.belvilin.rigvision.data

data class ACachedWellCheckableItem(
    var checked: Boolean = false,
    var well: AWell? = null,
    var sizeBytes: Long = 0,
    var fileSizeUnit: FileSizeUnit = FileSizeUnit.KILOBYTES,
) {
    companion object {
        enum class FileSizeUnit {
            BYTES,
            KILOBYTES,
            MEGABYTES,
        }
    }
}
