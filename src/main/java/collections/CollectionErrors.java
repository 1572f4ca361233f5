package collections;

/** kotlin.collections.CollectionsKt's error helpers under a made-up holder name. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
