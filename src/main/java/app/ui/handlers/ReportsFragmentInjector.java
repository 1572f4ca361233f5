package app.ui.handlers;

/** The fragment component's entry point for AIadcWellReportsFragment (Hilt's per-fragment injector); it has no members. */
public interface ReportsFragmentInjector {
}
