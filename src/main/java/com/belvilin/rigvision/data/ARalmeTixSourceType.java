/*
 * Defines two data source types and connects them to kotlinx.serialization. The nested $serializer
 * writes and reads ordinals against a two-element descriptor. Companion.serializer hands out that
 * singleton through a lazy holder filled by ARalmeTixSourceTypeCachedSerializer on first use.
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

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Encoded by ordinal; the descriptor names "RalmeTix" and "DrillScreen", not the constant names,
 * identify each value. Reordering constants or elements remaps stored data.
 */
@Serializable
public enum ARalmeTixSourceType {

    /**
     * Ordinal 0, which pairs with element "RalmeTix"; DRILL_SCREEN is ordinal 1 and pairs with
     * "DrillScreen".
     */
    STRIP_CHART,

    DRILL_SCREEN;

    private static final EnumEntries ENTRIES;

    private static final Lazy cachedSerializerDelegate$delegate;
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {

        ENTRIES = EnumEntriesKt.enumEntries(values());

        // PUBLICATION mode allows duplicate initialisation under contention, but it is harmless
        // here because the initializer returns a fixed singleton.
        cachedSerializerDelegate$delegate =
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ARalmeTixSourceTypeCachedSerializer.INSTANCE);
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final EnumDescriptor descriptor;

        static {

            // The count 2 must match the addElement calls below and the number of constants.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.belvilin.rigvision.data.ARalmeTixSourceType", 2);

            enumDescriptor.addElement("RalmeTix", false);
            enumDescriptor.addElement("DrillScreen", false);

            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Empty: an enum value is encoded as a single index with no nested values.
            return new KSerializer[0];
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
        public ARalmeTixSourceType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Index 1 from the decoder yields DRILL_SCREEN; an index outside 0..1 makes the array
            // access throw.
            return ARalmeTixSourceType.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, ARalmeTixSourceType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // For example, DRILL_SCREEN is written as index 1.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point; passing a value of another type fails with
            // ClassCastException.
            serialize(encoder, (ARalmeTixSourceType) value);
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

        /**
         * Used only to build the static Companion instance; the marker argument is ignored.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
