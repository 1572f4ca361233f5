/*
 * Static forward to Kotlin's addAll, which adds every element of the iterable to the collection
 * and returns true only if the collection changed.
 */
package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (MutableCollections) under a made-up name. */
public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
