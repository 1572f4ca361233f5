package com.belvilin.rigvision.data.local

/** ALocalTimeBucket under the name the @Database annotation gives it. */
typealias ATimeBucket = ALocalTimeBucket
