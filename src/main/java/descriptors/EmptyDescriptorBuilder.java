package descriptors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** buildSerialDescriptor's default builder block (adds nothing), under a made-up name. */
public final class EmptyDescriptorBuilder implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public static final EmptyDescriptorBuilder INSTANCE = new EmptyDescriptorBuilder();

    private EmptyDescriptorBuilder() {
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
