package utils;

import java.util.LinkedHashMap;

import androidx.lifecycle.MutableLiveData;

import descriptors.ClassSerialDescriptorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** App helpers and library members under one made-up name. */
public final class ComparableUtil {
    private ComparableUtil() {
    }

    /**
     * buildSerialDescriptor: the block fills the made-up builder, which hands its elements and
     * annotations to the library's.
     */
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, target -> {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
            builderAction.invoke(builder);
            builder.applyTo(target);
            return Unit.INSTANCE;
        });
    }

    /** Posts the map held in live data again: its observers read it anew (the cache list reloads its files). */
    public static void clearValue(MutableLiveData liveData) {
        liveData.postValue(liveData.getValue());
    }
}
