package handlers;

/** The fragment component's entry point for AIadcWellReportDatesFragment (Hilt's per-fragment injector); it has no members. */
public interface AIadcWellReportDatesFragmentInjector {
}
