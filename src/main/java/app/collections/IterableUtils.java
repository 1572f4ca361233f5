/*
 * Static forward to Kotlin's Iterable.plus, which returns a new list of the iterable's elements
 * followed by element.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Iterable.plus) under a made-up name. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> List<T> plus(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.plus(iterable, element);
    }
}
