package app.collections;

/** kotlin.collections.AbstractList under a made-up name. */
public abstract class ReadOnlyList<E> extends kotlin.collections.AbstractList<E> {
}
