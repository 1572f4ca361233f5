package app.ui.handlers;

/** The fragment component's entry point for the wells filter sheet (Hilt's per-fragment injector); it has no members. */
public interface WellsFragmentWithBinding_GeneratedInjector {
}
