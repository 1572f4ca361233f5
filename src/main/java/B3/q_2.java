package B3;

import java.util.Comparator;
import java.util.List;

/** kotlin.collections.CollectionsKt under its shrunk name, with the members the app calls. */
public final class q_2 {
    private q_2() {
    }

    /** sortWith */
    public static void o0(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
