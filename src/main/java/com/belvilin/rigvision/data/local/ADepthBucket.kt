package com.belvilin.rigvision.data.local

/** ALocalDepthBucket under the name the @Database annotation gives it. */
typealias ADepthBucket = ALocalDepthBucket
