package l4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its shrunk name. The
 * library keeps its element names private; this one reads them from the descriptor once its
 * elements are added.
 */
public final class PluginGeneratedSerialDescriptor {
    public final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
    public final String[] elementNames;

    public PluginGeneratedSerialDescriptor(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.elementNames = new String[descriptor.getElementsCount()];
        for (int i = 0; i < elementNames.length; i++) {
            elementNames[i] = descriptor.getElementName(i);
        }
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }
}
