package app.core;

/** kotlin.Lazy under a made-up name. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
