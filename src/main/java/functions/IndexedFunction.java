package functions;

/**
 * A group of small function objects sharing one class, the case chosen by index (the first commit
 * constructs it but does not define it). Its only users, the presets in app.presets, construct it
 * and nothing calls it, so it holds just the index.
 */
public final class IndexedFunction {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
