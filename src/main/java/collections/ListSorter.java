/*
 * Sorts a list in place through Kotlin's sortWith; the list must be mutable.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.sortWith under a made-up name. */
public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        // Returns nothing; callers see the reordered list.
        CollectionsKt.sortWith(list, comparator);
    }
}
