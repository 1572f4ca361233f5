package B3;

import java.util.ArrayList;

/** kotlin.collections.CollectionsKt under its shrunk name, with the members the app calls. */
public final class m_2 {
    private m_2() {
    }

    /** arrayListOf */
    public static ArrayList h0(Object... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** throwIndexOverflow */
    public static void m0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
