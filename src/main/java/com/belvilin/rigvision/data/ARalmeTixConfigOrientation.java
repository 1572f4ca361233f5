/*
 * Defines two orientation constants, each carrying an int value, and connects them to
 * kotlinx.serialization. The nested $serializer encodes and decodes by ordinal against a
 * two-element enum descriptor. Companion.serializer hands out that serializer through a lazy
 * holder filled by ARalmeTixConfigOrientationCachedSerializer. Within this file the int value is
 * used only by Companion.valueOf, which maps a number back to a constant; the serialized form does
 * not use it.
 */
package com.belvilin.rigvision.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.NoSuchElementException;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public enum ARalmeTixConfigOrientation {

    /**
     * Value 1, ordinal 0. It serializes as index 0, whose descriptor element name is "1".
     */
    VERTICAL(1),

    HORIZONTAL(2);

    private static final EnumEntries ENTRIES;
    /**
     * Fixed per constant by the constructor, independent of ordinal and of the serialized form.
     */
    private final int value;

    private static final Lazy cachedSerializerDelegate$delegate;
    public static final Companion Companion = new Companion(null);

    static {

        ENTRIES = EnumEntriesKt.enumEntries(values());

        // In PUBLICATION mode, concurrent first calls may each run the initializer, but all
        // callers see the first stored result. Since the initializer returns one shared singleton,
        // the outcome is the same either way.
        cachedSerializerDelegate$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ARalmeTixConfigOrientationCachedSerializer.INSTANCE);
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    ARalmeTixConfigOrientation(int value) {

        this.value = value;
    }

    public final int getValue() {

        return this.value;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final EnumDescriptor descriptor;

        static {

            // The count 2 must match both the number of addElement calls and the number of
            // constants, because elements are matched to constants by position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.belvilin.rigvision.data.ARalmeTixConfigOrientation", 2);

            enumDescriptor.addElement("1", false);
            enumDescriptor.addElement("2", false);

            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reports a single int child serializer, although serialize and deserialize below go
            // through encodeEnum and decodeEnum.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ARalmeTixConfigOrientation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields an element index that is used directly as the ordinal, so index 1
            // gives HORIZONTAL. An index outside 0..1 makes the array access throw.
            return ARalmeTixConfigOrientation.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, ARalmeTixConfigOrientation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, not getValue(): HORIZONTAL goes out as index 1, element "2".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point. A non-enum argument fails here with
            // ClassCastException.
            serialize(encoder, (ARalmeTixConfigOrientation) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        // Looks up the constant by its numeric value rather than by name.
        public final ARalmeTixConfigOrientation valueOf(int value) {

            // Linear scan over both constants. valueOf(2) returns HORIZONTAL, while valueOf(3)
            // matches nothing and falls through to the throw.
            for (ARalmeTixConfigOrientation aRalmeTixConfigOrientation : ARalmeTixConfigOrientation.values()) {

                if (aRalmeTixConfigOrientation.getValue() == value) {
                    return aRalmeTixConfigOrientation;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        /**
         * Used by the static Companion field initialiser; the marker only distinguishes this
         * signature and is ignored.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
