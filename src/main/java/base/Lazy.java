package base;

/** kotlin.Lazy under a made-up name: see A3.g_2. */
public interface Lazy<T> extends A3.g_2<T> {
}
