package j4;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's StructureKind under its shrunk name: g is OBJECT. */
public final class j_2 {
    private j_2() {
    }

    /** StructureKind.OBJECT */
    public static final SerialKind g = StructureKind.OBJECT.INSTANCE;
}
