/*
 * Holds the contextual serial kind as a constant; the class cannot be instantiated.
 */
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization.descriptors.SerialKind under a made-up name. */
public final class DescriptorKinds {
    /** SerialKind.CONTEXTUAL */
    public static final SerialKind CONTEXTUAL = SerialKind.CONTEXTUAL.INSTANCE;

    private DescriptorKinds() {
    }
}
