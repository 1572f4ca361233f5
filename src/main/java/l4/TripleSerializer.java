/*
 * Serializes a kotlin Triple by passing every call to a library TripleSerializer built once from
 * the same three element serializers, while keeping those three serializers readable as public
 * fields.
 */
package l4;

import kotlin.Triple;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization.internal.TripleSerializer under its shrunk name, with the three element
 * serializers the library keeps private; serializing hands on to the library's TripleSerializer.
 */
public final class TripleSerializer<A, B, C> implements KSerializer<Triple<A, B, C>> {
    public final KSerializer<A> aSerializer;
    public final KSerializer<B> bSerializer;
    public final KSerializer<C> cSerializer;
    private final kotlinx.serialization.internal.TripleSerializer<A, B, C> serializer;

    public TripleSerializer(KSerializer<A> aSerializer, KSerializer<B> bSerializer, KSerializer<C> cSerializer) {
        this.aSerializer = aSerializer;
        this.bSerializer = bSerializer;
        this.cSerializer = cSerializer;
        // Built from the same three serializers as the fields, so what the fields report always
        // matches how values are encoded and decoded.
        this.serializer = new kotlinx.serialization.internal.TripleSerializer<>(aSerializer, bSerializer, cSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor comes from the inner serializer, so it describes exactly the form that
        // serialize writes.
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Triple<A, B, C> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Triple<A, B, C> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
