package handlers;

/** The fragment component's entry point for the well dashboard (Hilt's per-fragment injector); it has no members. */
public interface WellDataEntryPoint {
}
