// Written for the build: the first commit imports extensions.toEpochMillis but ships no such file.
package extensions

import java.time.OffsetDateTime

/**
 * The instant in milliseconds since the epoch, the unit the time_record timestamp column holds.
 * The open ends of a realtime bucket (OffsetDateTime.MIN and MAX) lie beyond a long of
 * milliseconds: they stand for the smallest and largest timestamp.
 */
fun OffsetDateTime.toEpochMillis(): Long = try {
    toInstant().toEpochMilli()
} catch (e: ArithmeticException) {
    if (toEpochSecond() < 0) Long.MIN_VALUE else Long.MAX_VALUE
}
