/*
 * Hands collectionSizeOrDefault on to the Kotlin stdlib.
 */
package B3;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its shrunk name. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault */
    public static <T> int n0(Iterable<? extends T> iterable, int defaultSize) {
        // Gives the size when the iterable is a Collection, else defaultSize, for presizing
        // results.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
