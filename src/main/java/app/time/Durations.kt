package app.time

import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * Java-callable forms of kotlin.time.Duration members, for durations handed over as whole
 * nanoseconds by app.convert.DurationKt.toDuration.
 */
object Durations {

    @JvmStatic
    fun toLong(duration: Long, unit: DurationUnit): Long = duration.nanoseconds.toLong(unit)

    @JvmStatic
    fun isInfinite(duration: Long): Boolean = duration.nanoseconds.isInfinite()

    @JvmStatic
    fun nanosecondsComponent(duration: Long): Int =
        duration.nanoseconds.toComponents { _, nanoseconds -> nanoseconds }
}
