// Written for the build: the first commit imports extensions.toEpochMillis but ships no such file.
package extensions

import java.time.OffsetDateTime

/**
 * The instant in milliseconds since the epoch, the unit the time_record timestamp column holds.
 */
fun OffsetDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()
