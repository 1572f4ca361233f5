package app.ui.handlers;

/** The fragment component's entry point for AIadcWellReportPdfFragment (Hilt's per-fragment injector); it has no members. */
public interface ReportPdfFragmentInjector {
}
