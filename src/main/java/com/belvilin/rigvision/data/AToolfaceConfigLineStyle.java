/*
 * Defines four toolface line-style choices and connects them to kotlinx.serialization. The nested
 * $serializer encodes and decodes by ordinal against a four-element descriptor whose element names
 * are lowercase strings. Companion.serializer returns that singleton through a lazy holder filled
 * by AToolfaceConfigLineStyleCachedSerializer.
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
public enum AToolfaceConfigLineStyle {

    /**
     * Ordinal 0, element "both". DEGREES_ONLY is 1 with "degreesonly", RINGS_ONLY is 2 with
     * "ringsonly", and NONE is 3 with "none", all matched by position.
     */
    BOTH,

    DEGREES_ONLY,

    RINGS_ONLY,

    NONE;

    private static final EnumEntries ENTRIES;

    private static final Lazy cachedSerializerDelegate$delegate;

    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {

        ENTRIES = EnumEntriesKt.enumEntries(values());

        // PUBLICATION mode lets racing first callers each run the initializer, but they all end up
        // with the same singleton.
        cachedSerializerDelegate$delegate =
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AToolfaceConfigLineStyleCachedSerializer.INSTANCE);
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final EnumDescriptor descriptor;

        static {

            // The count 4 must equal the number of addElement calls and of constants. Adding a
            // constant without a matching element breaks the index mapping.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.belvilin.rigvision.data.AToolfaceConfigLineStyle", 4);

            enumDescriptor.addElement("both", false);
            enumDescriptor.addElement("degreesonly", false);
            enumDescriptor.addElement("ringsonly", false);
            enumDescriptor.addElement("none", false);

            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Empty because an enum value is one index with no nested values.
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
        public AToolfaceConfigLineStyle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index selects from values(): 3 gives NONE, and any index outside 0..3
            // makes the array access throw.
            return AToolfaceConfigLineStyle.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, AToolfaceConfigLineStyle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, so RINGS_ONLY goes out as 2. Reordering constants changes how
            // stored indexes are read back.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (AToolfaceConfigLineStyle) value);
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
         * Used by the static Companion initialiser; the marker argument is only a signature tag.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
