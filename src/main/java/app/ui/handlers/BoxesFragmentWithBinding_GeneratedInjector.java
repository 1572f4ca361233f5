package app.ui.handlers;

/** The fragment component's entry point for the alarm sheet (Hilt's per-fragment injector); it has no members. */
public interface BoxesFragmentWithBinding_GeneratedInjector {
}
