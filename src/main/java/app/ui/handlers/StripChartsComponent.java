package app.ui.handlers;

/** The fragment component's entry point for the create strip chart sheet (Hilt's per-fragment injector); it has no members. */
public interface StripChartsComponent {
}
