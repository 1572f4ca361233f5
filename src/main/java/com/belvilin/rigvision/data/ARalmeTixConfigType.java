/*
 * Defines three configuration types and connects them to kotlinx.serialization. The nested
 * $serializer encodes and decodes each constant by ordinal against a three-element enum
 * descriptor. Companion.serializer returns that singleton through a lazy holder filled by
 * ARalmeTixConfigTypeCachedSerializer.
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

@Serializable
public enum ARalmeTixConfigType {

    /**
     * Ordinal 0, descriptor element "1". Likewise TIME is ordinal 1 with element "2", and
     * DEPTH_TIME is ordinal 2 with element "3".
     */
    DEPTH,

    TIME,

    DEPTH_TIME;

    private static final EnumEntries ENTRIES;

    private static final Lazy cachedSerializerDelegate$delegate;
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {

        ENTRIES = EnumEntriesKt.enumEntries(values());

        // PUBLICATION mode may run the initializer more than once under contention, but it always
        // returns the same singleton, so every caller gets an identical serializer.
        cachedSerializerDelegate$delegate =
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ARalmeTixConfigTypeCachedSerializer.INSTANCE);
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final EnumDescriptor descriptor;

        static {

            // The count 3 must equal the number of addElement calls and of constants; position
            // alone links each element to a constant.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.belvilin.rigvision.data.ARalmeTixConfigType", 3);

            enumDescriptor.addElement("1", false);
            enumDescriptor.addElement("2", false);
            enumDescriptor.addElement("3", false);

            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Empty because enum values are written as a single index with no nested values.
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
        public ARalmeTixConfigType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded element index is used as an ordinal into values(), so index 2 gives
            // DEPTH_TIME and anything outside 0..2 makes the array access throw.
            return ARalmeTixConfigType.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, ARalmeTixConfigType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is written, so reordering constants changes what stored indexes
            // mean.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point; any non-ARalmeTixConfigType argument causes a
            // ClassCastException.
            serialize(encoder, (ARalmeTixConfigType) value);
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
         * Called by the static Companion initialiser; it ignores the marker and forwards to the
         * private constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
