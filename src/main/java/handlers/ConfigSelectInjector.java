package handlers;

/** The fragment component's entry point for this screen (Hilt's per-fragment injector); it has no members. */
public interface ConfigSelectInjector {
}
