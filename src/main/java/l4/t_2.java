package l4;

import java.lang.reflect.Field;

import kotlinx.serialization.internal.EnumSerializer;

/**
 * kotlinx.serialization's EnumSerializer under its shrunk name (the library class is final),
 * carrying the serializer it stands for: a is its enum values.
 */
public final class t_2 {
    public final EnumSerializer<?> serializer;
    /** values */
    public final Enum[] a;

    public t_2(EnumSerializer<?> serializer) {
        this.serializer = serializer;
        try {
            Field values = EnumSerializer.class.getDeclaredField("values");
            values.setAccessible(true);
            this.a = (Enum[]) values.get(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
