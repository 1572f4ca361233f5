package j4;

/** kotlinx.serialization's SerialDescriptor under its shrunk name (the type of descriptor arrays). */
public interface f_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
