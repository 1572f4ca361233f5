/*
 * Static pass-throughs to Kotlin's CollectionsKt for reading, sorting, copying, joining and
 * concatenating lists. Only joinToString adds logic of its own: it turns a default mask into the
 * default values it stands for.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (collection reads) under a made-up name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** firstOrNull: the caller (WellValueFormatter) null-checks the result of an empty list */
    public static <T> T first(List<? extends T> list) {
        // An empty list returns null. So does a list whose first element is null, so a null result
        // cannot tell these two cases apart.
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        // An index below zero or past the end returns null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Returns a new list. The sort is stable, so elements that compare equal keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** getLastIndex */
    public static int getLastIndex(List<?> list) {
        // An empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    /** joinToString with joinToString$default's mask (limit and truncated left at their defaults) */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Each set mask bit replaces one argument with its default: 1 uses ", " as the separator,
        // 2 and 4 use empty prefix and postfix, and 32 drops the transform. For example, mask 6
        // with separator "|" joins [a, b] as "a|b".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        // Returns a new list: the collection's elements followed by those of elements.
        return CollectionsKt.plus(collection, elements);
    }
}
