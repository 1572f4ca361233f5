/*
 * The constructor's variant fixes both the descriptor and the encoding path. Variant 1 creates its
 * descriptor lazily through a DescriptorInitializer given this serializer. Variant 0 builds a
 * primitive string descriptor named OffsetDateTime at once. getDescriptor casts descriptorSource
 * to match the variant, so the variant and this field must stay paired.
 */
package app.alerts.state;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import descriptors.DescriptorInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Variant 0 serializes an {@link OffsetDateTime} as an ISO-8601 string;
 * variant 1 serializes an object without fields and decodes to {@link Unit}.
 */
public final class OffsetDateTimeSerializer implements KSerializer {
    /**
     * Set once at construction; every method switches on it to choose its path.
     */
    public final int variant;
    public final Object descriptorSource;

    public OffsetDateTimeSerializer(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                // PUBLICATION mode lets concurrent first calls each run the initializer and keeps
                // one result.
                descriptorSource = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer(this));
                return;
            default:
                descriptorSource = SerialDescriptorsKt.PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING.INSTANCE);
                return;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (variant) {
            case 0:
                {
                    // The text must carry an offset in ISO form, as serialize writes it; other
                    // text throws DateTimeParseException.
                    OffsetDateTime time = OffsetDateTime.parse(decoder.decodeString());
                    return time;
                }
            default:
                // Opening and closing the structure with no reads in between consumes an empty
                // object; the result is always Unit.
                decoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
                return Unit.INSTANCE;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        switch (variant) {
            case 0:
                return (SerialDescriptor) descriptorSource;
            default:
                return (SerialDescriptor) ((Lazy) descriptorSource).getValue();
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        switch (variant) {
            case 0:
                {
                    OffsetDateTime time = (OffsetDateTime) value;
                    // ISO_OFFSET_DATE_TIME keeps the offset, so the value reads back through parse
                    // with the same offset.
                    String s = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(time);
                    encoder.encodeString(s);
                    return;
                }
            default:
                {
                    SerialDescriptor descriptor = getDescriptor();
                    // Writes an empty structure, the counterpart of the empty read in deserialize.
                    encoder.beginStructure(descriptor).endStructure(getDescriptor());
                    return;
                }
        }
    }
}
