@file:JvmName("DurationKt")

package app.convert

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Java-callable form of kotlin.time's Int.toDuration. Java cannot call the Duration value-class
 * API, so the duration is handed over as its whole nanoseconds; app.time.Durations reads it back.
 */
fun toDuration(amount: Int, unit: DurationUnit): Long = amount.toDuration(unit).inWholeNanoseconds
