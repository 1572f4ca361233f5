/*
 * Exposes the descriptor of the built-in kotlinx String serializer as a static constant, read once
 * when the class initializes.
 */
package builtins;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.internal.StringSerializer under a made-up name. */
public final class StringSerializer {
    /** StringSerializer.descriptor */
    public static final SerialDescriptor descriptor = kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor();

    private StringSerializer() {
    }
}
