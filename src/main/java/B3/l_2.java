package B3;

import java.util.List;
import java.util.SortedSet;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its shrunk name. */
public final class l_2 {
    private l_2() {
    }

    /** lastOrNull */
    public static <T> T B0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** toSortedSet */
    public static <T extends Comparable<? super T>> SortedSet<T> O0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSortedSet(iterable);
    }

    /** getOrNull */
    public static <T> T w0(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
