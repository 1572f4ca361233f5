package app.persistence;

/**
 * datatransport's SQLiteEventStore.Function under a made-up name (the library interface is
 * package-private): apply maps a database or cursor to a result.
 */
public interface DatabaseFunction {
    Object apply(Object input);
}
