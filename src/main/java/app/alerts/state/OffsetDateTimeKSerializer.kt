package app.alerts.state

import java.time.OffsetDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * OffsetDateTimeSerializer's variant 0 as the Kotlin object that @Serializable(with = ...) needs
 * (the serialization plugin takes no Java class there); the data classes import it under that name.
 */
object OffsetDateTimeKSerializer : KSerializer<OffsetDateTime> {
    private val serializer = OffsetDateTimeSerializer(0)

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): OffsetDateTime = serializer.deserialize(decoder) as OffsetDateTime

    override fun serialize(encoder: Encoder, value: OffsetDateTime) = serializer.serialize(encoder, value)
}
