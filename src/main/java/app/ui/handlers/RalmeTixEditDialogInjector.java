package app.ui.handlers;

/** The fragment component's entry point for the jump-to sheet (Hilt's per-fragment injector); it has no members. */
public interface RalmeTixEditDialogInjector {
}
