package com.belvilin.rigvision.data.local

/** AConverters under the name the @Database annotation gives it. */
typealias ALocalDatabaseConverters = AConverters
