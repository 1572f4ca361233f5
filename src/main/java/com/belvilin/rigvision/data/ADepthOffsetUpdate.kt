/*
 * Depth-keyed value for a column index; column defaults to -1.
 */
package com.belvilin.rigvision.data

data class ADepthOffsetUpdate(val depth: Double = 0.0, val valueColumn: Int = -1, val value: Double? = null, val nullAfterDepth: Boolean = false)
