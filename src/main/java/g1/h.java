package g1;

/**
 * datatransport's SQLiteEventStore.Function under its shrunk name (the library interface is
 * package-private): apply maps a database or cursor to a result.
 */
public interface h {
    Object apply(Object input);
}
