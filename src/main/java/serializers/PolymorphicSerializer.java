package serializers;

import kotlin.reflect.KClass;

/**
 * kotlinx.serialization.PolymorphicSerializer under a made-up name: the library class is final, so
 * this one carries the serializer and its base class.
 */
public final class PolymorphicSerializer<T> {
    public final kotlinx.serialization.PolymorphicSerializer<T> serializer;
    public final KClass<T> baseClass;

    public PolymorphicSerializer(KClass<T> baseClass) {
        this.serializer = new kotlinx.serialization.PolymorphicSerializer<>(baseClass);
        this.baseClass = baseClass;
    }
}
