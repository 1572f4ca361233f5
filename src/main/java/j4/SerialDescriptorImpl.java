package j4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.descriptors.SerialDescriptorImpl under its shrunk name. The library class
 * is final and keeps its element arrays private; this one reads them from a built descriptor
 * through getElementName / getElementDescriptor.
 */
public final class SerialDescriptorImpl {
    public final SerialDescriptor descriptor;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;

    public SerialDescriptorImpl(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        int count = descriptor.getElementsCount();
        this.elementNames = new String[count];
        this.elementDescriptors = new SerialDescriptor[count];
        for (int i = 0; i < count; i++) {
            elementNames[i] = descriptor.getElementName(i);
            elementDescriptors[i] = descriptor.getElementDescriptor(i);
        }
    }
}
