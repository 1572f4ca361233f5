package app.alerts.state

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import descriptors.DescriptorInitializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Variant 0 serializes an {@link OffsetDateTime} as an ISO-8601 string;
 * variant 1 serializes an object without fields and decodes to {@link Unit}.
 */
class OffsetDateTimeSerializer() : KSerializer<Any> {
    /**
     * The constructor and every method branch on this value, so all of them must agree on which
     * variants exist.
     */
    @JvmField
    var variant: Int = 0

    constructor(variant: Int) : this() {
        this.variant = variant
    }

    // PUBLICATION mode lets concurrent first calls each run the initializer, and the
    // first result is kept for everyone.
    val descriptorSource: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        when (variant) {
            1 -> DescriptorInitializer(this)()
            // A primitive STRING descriptor, so the value appears as a plain string rather
            // than as an object.
            else -> PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)
        }
    }

    override fun deserialize(decoder: Decoder): Any {
        when (variant) {
            0 -> {
                    // This parses the ISO offset format that serialize writes, and malformed text
                    // throws DateTimeParseException.
                    val time = OffsetDateTime.parse(decoder.decodeString())
                    return time
            }
            else -> {
                // Reads and discards an empty structure, so any input decodes to Unit.
                decoder.beginStructure(descriptor).endStructure(descriptor)
                return Unit
            }
        }
    }

    override val descriptor: SerialDescriptor
        get() = descriptorSource

    override fun serialize(encoder: Encoder, value: Any) {
        when (variant) {
            0 -> {
                    val time = value as OffsetDateTime
                    // The output keeps the offset, so parse restores the same offset.
                    val s = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(time)
                    encoder.encodeString(s)
                    return
            }
            else -> {
                    val descriptor = descriptor
                    encoder.beginStructure(descriptor).endStructure(descriptor)
                    return
            }
        }
    }
}
