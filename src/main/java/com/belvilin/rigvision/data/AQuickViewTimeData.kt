/*
 * Mutable, all-nullable holder pairing a time value and time difference with an optional local
 * time record.
 */
package com.belvilin.rigvision.data

import com.belvilin.rigvision.data.local.ALocalTimeRecord

data class AQuickViewTimeData(
    var timeValue: Long?=null,
    var timeDiff: Long?=null,
    var record: ALocalTimeRecord?=null
)
