package com.belvilin.rigvision.data.local

/** ALocalParameterOffset under the name the @Database annotation gives it. */
typealias AParameterOffset = ALocalParameterOffset
