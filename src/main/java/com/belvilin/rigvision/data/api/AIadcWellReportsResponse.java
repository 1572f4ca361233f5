/*
 * Holds a list of AIadcWellReport items under the single field "data" and provides a
 * kotlinx.serialization serializer for it. The nested $serializer builds a one-element descriptor.
 * It decodes by looping over element indices until the decoder reports the end, and it encodes
 * through write$Self. A bitmask records which fields were read, and the marker constructor stores
 * the list only when bit 0 is set. As a result, a payload without "data" never yields an instance.
 * The Companion hands out the shared serializer.
 */
package com.belvilin.rigvision.data.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.belvilin.rigvision.data.AIadcWellReport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import l4.M_2;

@Serializable
public final class AIadcWellReportsResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * The list serializer for element 0 is built once and shared by childSerializers, deserialize
     * and write$Self, so all three encode and decode "data" the same way.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(AIadcWellReport.Companion.serializer())};
    private final List<AIadcWellReport> data;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor declares exactly one element, and addElement with false marks "data"
            // as not optional, which is why a complete decode must set bit 0 of the mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvilin.rigvision.data.api.AIadcWellReportsResponse", serializer, 1);
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{AIadcWellReportsResponse.$childSerializers[0]};
        }

        @Override
        public AIadcWellReportsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AIadcWellReportsResponse.$childSerializers;
            // list starts null and is passed back as the previous value, so if "data" appears
            // twice the second decode receives the first result; i collects seen fields as bits,
            // with bit 0 standing for "data".
            List list = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 ends decoding with
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                    i = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The seen-mask is passed on unchecked; the marker constructor decides whether the
            // object is complete.
            return new AIadcWellReportsResponse(i, list, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public void serialize(Encoder encoder, AIadcWellReportsResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Field writing is delegated to write$Self and must sit between beginStructure and
            // endStructure so the encoder sees one complete structure.
            AIadcWellReportsResponse.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped GeneratedSerializer signature to the typed overload; a value of
            // any other type fails with ClassCastException.
            serialize(encoder, (AIadcWellReportsResponse) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public AIadcWellReportsResponse(List<AIadcWellReport> list) {
        // Kotlin's parameter check rejects null and names "data" in the error, so objects built
        // through this constructor never hold a null list.
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
    }

    public static void getData$annotations() {
    }

    public static final void write$Self(AIadcWellReportsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.data);
    }

    public final List<AIadcWellReport> getData() {
        return this.data;
    }

    /**
     * Called by deserialize with the seen-mask: i = 1 stores the list and returns, while i = 0 (no
     * "data" read) calls M_2.e with the required mask 1, and the following throw null ends
     * construction even if that call returns.
     */
    public AIadcWellReportsResponse(int i, List list, SerializationConstructorMarker marker) {
        if (1 == (i & 1)) {
            this.data = list;
            return;
        }
        M_2.e(i, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
