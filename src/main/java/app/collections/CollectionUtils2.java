/*
 * Static forwards to the Kotlin standard library's collection builders and list helpers, so Java
 * code can call them as plain static methods; each member keeps no state and returns the library's
 * result unchanged.
 */
package app.collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (collection builders) under a made-up name. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwIndexOverflow() {
        // The library call throws an ArithmeticException instead of returning, so control never
        // reaches the end of this method.
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf(element) */
    public static <T> java.util.List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** ArraysKt.asList */
    public static <T> java.util.List<T> asList(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** mutableListOf */
    @SafeVarargs
    public static <T> java.util.List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** kotlin.collections.CollectionsKt.getLastIndex */
    public static <T> int lastIndex(java.util.List<? extends T> list) {
        // lastIndex is size - 1, so a list of 4 elements gives 3 and an empty list gives -1.
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
