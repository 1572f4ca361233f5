/*
 * Holds the serialization helpers that generated deserializers call: an empty serializer array and
 * the missing field error.
 */
package l4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** kotlinx.serialization's plugin helpers under one shrunk name. */
public final class M_2 {
    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer<?>[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private M_2() {
    }

    /** throwMissingFieldException */
    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        // seen has a bit for each element read, goldenMask one for each required element. With
        // goldenMask 0b011 and seen 0b001, element 1 is named as missing.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
