package sources;

/**
 * A source that a SourceProvider hands out (the first commit uses this type but does not define
 * it; its users call no member of it).
 */
public interface Source {
}
