/*
 * Static helpers that hand list calls to Kotlin's CollectionsKt; the only logic of their own is
 * z0, which turns a default-argument bit mask into concrete joinToString arguments.
 */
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
        // Returns null for an empty list rather than throwing.
        return CollectionsKt.lastOrNull(list);
    }

    /** toSortedSet */
    public static <T extends Comparable<? super T>> SortedSet<T> O0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSortedSet(iterable);
    }

    /** getOrNull */
    public static <T> T w0(List<? extends T> list, int index) {
        // Returns null when index is outside the list instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with joinToString$default's mask (limit and truncated left at their defaults) */
    public static <T> String z0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Each set mask bit swaps in a default: bit 1 the comma separator, bits 2 and 4 drop
        // prefix and postfix, bit 32 drops transform; e.g. mask 6 keeps the caller's separator
        // only.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** CollectionsKt.plus(Collection, Iterable) */
    public static <T> java.util.List<T> D0(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        // Builds a new list with first's elements followed by second's.
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
