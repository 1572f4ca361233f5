package serialization;

import descriptors.Descriptor;
import encoding.Decoder;
import encoding.Encoder;

/**
 * Values pass as plain Object, so callers cast results to their own types.
 */
public interface Serializer {
    Descriptor getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);
}
