package descriptors

import app.alerts.state.OffsetDateTimeSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Builds, on first use, the descriptor of the field-less object that variant 1 reads and writes. */
@OptIn(InternalSerializationApi::class)
class DescriptorInitializer(private val serializer: OffsetDateTimeSerializer) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
}
