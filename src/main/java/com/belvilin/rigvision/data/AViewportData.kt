/*
 * Holds the time records, depth records, depth ticks and Double ranges gathered together for one
 * viewport.
 */
package com.belvilin.rigvision.data

import android.util.Range
import com.belvilin.rigvision.data.local.ALocalDepthRecord
import com.belvilin.rigvision.data.local.ALocalTimeRecord

/**
 * Every list defaults to empty and can be reassigned; data-class equality compares the lists'
 * contents.
 */
data class AViewportData(
    var timeRecords: ArrayList<ALocalTimeRecord> = arrayListOf(),
    var depthRecords: ArrayList<ALocalDepthRecord> = arrayListOf(),
    var depthTicks: ArrayList<ADepthTimeTick> = arrayListOf(),
    var minMax: ArrayList<Range<Double>> = arrayListOf()
)
