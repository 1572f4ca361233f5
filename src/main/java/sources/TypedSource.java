package sources;

/**
 * The narrower kind of Source that the wrappers in model.wrappers hold (the first commit uses this
 * type but does not define it; its users call no member of it).
 */
public interface TypedSource extends Source {
}
