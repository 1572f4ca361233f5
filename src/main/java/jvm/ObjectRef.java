package jvm;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under a made-up name (final there): a shared, changeable
 * reference a lambda captures.
 */
public final class ObjectRef<T> {
    public T element;
}
