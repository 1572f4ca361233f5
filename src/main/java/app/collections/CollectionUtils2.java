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
        CollectionsKt.throwIndexOverflow();
    }
}
