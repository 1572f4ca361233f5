package com.belvilin.rigvision.data.local

/** ALocalParameter under the name the @Database annotation gives it. */
typealias AParameter = ALocalParameter
