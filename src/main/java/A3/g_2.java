package A3;

/** kotlin.Lazy under its shrunk name. */
public interface g_2<T> extends kotlin.Lazy<T> {
}
