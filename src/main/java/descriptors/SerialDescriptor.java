package descriptors;

/** kotlinx.serialization.descriptors.SerialDescriptor under a made-up name. */
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
