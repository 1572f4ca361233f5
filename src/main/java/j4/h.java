package j4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** buildSerialDescriptor's default builder (adds nothing) under its shrunk name: h is the instance. */
public final class h implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public static final h h = new h();

    private h() {
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
