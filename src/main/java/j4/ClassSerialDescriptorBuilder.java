package j4;

/** kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its shrunk name: see descriptors.ClassSerialDescriptorBuilder. */
public class ClassSerialDescriptorBuilder extends descriptors.ClassSerialDescriptorBuilder {
    public ClassSerialDescriptorBuilder(String serialName) {
        super(serialName);
    }
}
